/*
 * Configures the LWJGL3 backend and starts UpgradeGame with the desktop settings.
 */
package app.game;

import com.badlogic.gdx.backends.lwjgl3.Lwjgl3Application;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3ApplicationConfiguration;

/**
 * Opens the game's 480 x 800 window on the desktop.
 */
public class DesktopLauncher {

	public static void main(String[] args) {
		Lwjgl3ApplicationConfiguration config = new Lwjgl3ApplicationConfiguration();
		config.setTitle("Korean Basic");
		config.setWindowedMode(480, 800);
		// The Lwjgl3Application constructor runs the game loop and returns only after the window
		// closes.
		new Lwjgl3Application(new UpgradeGame(new DesktopSettings()), config);
	}
}
