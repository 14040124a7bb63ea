/*
 * Queued at the end of the show animation; run throws NullPointerException when no dialog is held
 * and otherwise does nothing.
 */
package app.dialog;

class ShowCompleteRunnable
        implements Runnable {
    final ResultDialog dialog;

    public void run() {
        if (this.dialog == null) {
            throw null;
        }
    }

    ShowCompleteRunnable(ResultDialog dialog) {
        this.dialog = dialog;
    }
}
