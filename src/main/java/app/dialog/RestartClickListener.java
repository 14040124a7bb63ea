/*
 * Closes the help display on a click by casting the owning help dialog's listener to FayinScreen
 * and calling hideHelp on it.
 */
package app.dialog;

import app.game2.FayinScreen;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

class RestartClickListener extends ClickListener {
    final HelpDialog owner;

    public void clicked(InputEvent event, float x, float y) {
        ((FayinScreen) owner.listener).hideHelp();
    }

    RestartClickListener(HelpDialog owner) {
        this.owner = owner;
    }
}
