/*
 * Sends start clicks to LevelScreen.openTestScreen. The group's host must be a LevelScreen, or the
 * cast throws ClassCastException.
 */
package app.screen.option;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

class StartButtonListener extends ClickListener {
	final OptionGroup group;


	StartButtonListener(final OptionGroup group) {
		super();

		this.group = group;
	}


	@Override
	public void clicked(InputEvent event, float x, float y) {
		((LevelScreen)this.group.host).openTestScreen();
	}
}
