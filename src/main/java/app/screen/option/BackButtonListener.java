package app.screen.option;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

/**
 * Leads to openTitleScreen, the same target as the back key on LevelScreen.
 */
class BackButtonListener extends ClickListener {
	final OptionGroup group;

	BackButtonListener(final OptionGroup group) {
		super();

		this.group = group;
	}


	@Override
	public void clicked(InputEvent event, float x, float y) {
		((LevelScreen)this.group.host).openTitleScreen();
	}
}
