/*
 * Handles a click on any grid button. It unchecks every text button in the panel's table, checks
 * the clicked one, then casts the panel's owner to FayinScreen and asks it to play the button's
 * FayinEntry.
 */
package app.game2;

import app.model.FayinEntry;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

class GroupButtonListener extends ClickListener {
    //<editor-fold desc="Fields">
    final FayinPanel panel;
    //</editor-fold>

    //<editor-fold desc="Construction">
    GroupButtonListener(final FayinPanel panel) {
        super();

        this.panel = panel;
    }
    //</editor-fold>

    //<editor-fold desc="Overrides">
    @Override
    public void clicked(InputEvent event, float x, float y) {
        for (final Actor actor : panel.table.getChildren()) {
            if (actor instanceof TextButton) {
                ((TextButton) actor).setChecked(false);
            }
        }

        // The listener actor is the button this shared listener was added to, even when the click
        // lands on its label.
        final TextButton button = (TextButton) event.getListenerActor();
        button.setChecked(true);

        final FayinEntry entry = (FayinEntry) button.getUserObject();
        ((FayinScreen) panel.owner).playAnimation(entry);
    }
    //</editor-fold>
}
