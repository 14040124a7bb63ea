/*
 * Back button handler. A click casts the title's mode listener to FayinScreen and asks it to fade
 * over to the language selection screen.
 */
package app.game2;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

class ExitListener extends ClickListener {
    //<editor-fold desc="Fields">
    final TitleGroup title;
    //</editor-fold>

    //<editor-fold desc="Construction">
    ExitListener(final TitleGroup title) {
        super();

        this.title = title;
    }
    //</editor-fold>

    //<editor-fold desc="Overrides">
    @Override
    public void clicked(InputEvent event, float x, float y) {
        ((FayinScreen) title.modeListener).exitToMenu();
    }
    //</editor-fold>
}
