/*
 * Passes a click on the back button to the owning dialog's callback, and does nothing when no
 * callback is set.
 */
package app.dialog;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

class BackButtonListener extends ClickListener {
    final ResultDialog dialog;

    public void clicked(InputEvent event, float x, float y) {
        if (this.dialog.callback != null)
            this.dialog.callback.onBack();
    }

    BackButtonListener(ResultDialog dialog) {
        this.dialog = dialog;
    }
}
