package app.game2;

class ExitRunnable implements Runnable {
    //<editor-fold desc="Fields">
    final FayinScreen screen;
    //</editor-fold>

    //<editor-fold desc="Construction">
    ExitRunnable(final FayinScreen screen) {
        this.screen = screen;
    }
    //</editor-fold>

    //<editor-fold desc="Overrides">
    @Override
    public void run() {
        // Posted to run later, not inside key handling.
        screen.exitToMenu();
    }
    //</editor-fold>
}
