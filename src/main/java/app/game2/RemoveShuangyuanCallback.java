package app.game2;

class RemoveShuangyuanCallback implements Callback {
    //<editor-fold desc="Fields">
    final FayinScreen screen;
    //</editor-fold>

    //<editor-fold desc="Construction">
    RemoveShuangyuanCallback(final FayinScreen screen) {
        super();

        this.screen = screen;
    }
    //</editor-fold>

    //<editor-fold desc="Overrides">
    @Override
    public void onDone() {
        // Detaches the panel after it slides out; the field keeps it for reuse.
        screen.root.removeActor(screen.shuangyuan);
    }
    //</editor-fold>
}
