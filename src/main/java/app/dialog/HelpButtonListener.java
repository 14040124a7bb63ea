/*
 * Click handler for the help dialog's OK button; a click casts the dialog's listener to
 * FayinScreen and asks it to hide the help.
 */
package app.dialog;

import app.game2.FayinScreen;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

class HelpButtonListener extends ClickListener {
	final HelpDialog dialog;
	HelpButtonListener(HelpDialog group) {
		this.dialog = group;
	}

    @Override
    public void clicked(InputEvent event, float x, float y) {
		((FayinScreen)dialog.listener).hideHelp();
    }
}
