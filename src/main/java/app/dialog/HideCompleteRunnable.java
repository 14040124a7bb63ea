/*
 * Runs at the end of the dismiss animation and hides the dialog that it reaches through the
 * adapter's listener.
 */
package app.dialog;

class HideCompleteRunnable
        implements Runnable {
    final DismissTarget callback;

    public void run() {
        if (this.callback != null)
            ((DismissAdapter) this.callback).listener.dialog.setVisible(false);
    }

    HideCompleteRunnable(ResultDialog dialog, DismissTarget callback) {
        this.callback = callback;
    }
}
