/*
 * Close-button handler that starts the language dialog's animated hide; the dialog's callback runs
 * only when that animation ends.
 */
package app.dialog;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

class LanguageCloseListener extends ClickListener {
    final LanguageSetupDialog dialog;
    LanguageCloseListener(LanguageSetupDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void clicked(InputEvent event, float x, float y) {
        dialog.hide();
    }
}
