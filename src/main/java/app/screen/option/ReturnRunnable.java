/*
 * Deferred call to openTitleScreen, queued by LevelScreen.keyDown through Gdx.app.postRunnable.
 */
package app.screen.option;

class ReturnRunnable implements Runnable {
	final LevelScreen screen;

	ReturnRunnable(LevelScreen screen) {
		this.screen = screen;
	}

	@Override
	public void run() {
		this.screen.openTitleScreen();
	}
}
