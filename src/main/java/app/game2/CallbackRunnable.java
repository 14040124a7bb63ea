package app.game2;

class CallbackRunnable implements Runnable {
    //<editor-fold desc="Fields">
    final Callback callback;
    //</editor-fold>

    //<editor-fold desc="Construction">
    CallbackRunnable(final FayinPanel panel, final Callback callback) {
        super();

        this.callback = callback;
    }
    //</editor-fold>

    //<editor-fold desc="Overrides">
    @Override
    public void run() {
        // Runs from an Actions.run step, so the callback fires only after the slide ends.
        callback.onDone();
    }
    //</editor-fold>
}
