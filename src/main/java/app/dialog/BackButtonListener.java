package app.dialog;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

class BackButtonListener extends ClickListener {
    final ResultDialog dialog;

    /**
     * With no callback set, a click is ignored.
     */
    public void clicked(InputEvent paramInputEvent, float paramFloat1, float paramFloat2) {
        if (this.dialog.callback != null)
            this.dialog.callback.onBack();
    }

    BackButtonListener(ResultDialog paramResultDialog) {
        this.dialog = paramResultDialog;
    }
}
