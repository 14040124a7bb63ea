/*
 * Two constants, each fixed to one mp3 file name that callers pass on as a path.
 */
package app.core;

/**
 * The test screen's answer sounds; getPath() is relative to data/sounds/, as SoundManager.playSound takes it.
 */
public enum SoundEffect {
	WRONG("wrong.mp3"),
	CORRECT("correct.mp3");

	private final String path;

	SoundEffect(String path) {
		this.path = path;
	}

	public String getPath() {
		return path;
	}
}
