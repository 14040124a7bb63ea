/*
 * Runs on the render thread when an update is required and passes the title screen's overlay group
 * to its addDialog.
 */
package app.title;

class ShowLoadingRunnable
        implements Runnable {

    @Override
    public void run() {
        owner.owner.addDialog(owner.owner.overlayGroup);
    }

    final UpdateChecker owner;

    ShowLoadingRunnable(UpdateChecker updatechecker) {
        owner = updatechecker;
    }
}
