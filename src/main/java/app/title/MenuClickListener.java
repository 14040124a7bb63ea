/*
 * Forwards a title menu click to the screen. It reads the MenuButton stored on the button this
 * listener is attached to and calls onMenuButton, so the menu's listener must be a
 * LanguageSelectionCallback.
 */
package app.title;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

class MenuClickListener extends ClickListener {

    @Override
    public void clicked(InputEvent event, float x, float y) {
        ((LanguageSelectionCallback) menu.listener).onMenuButton((MenuButton)(
                (Button) event.getListenerActor()).getUserObject());
    }

    final TitleMenuGroup menu;

    MenuClickListener(TitleMenuGroup titlemenugroup) {
        super();
        menu = titlemenugroup;
    }
}
