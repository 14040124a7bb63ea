/*
 * Exit-button handler that quits the application through Gdx.app.exit, but only after the dialog
 * has been given a listener screen.
 */
package app.dialog;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

class UpgradeExitListener extends ClickListener {
    final UpgradeDialog dialog;
    UpgradeExitListener(UpgradeDialog dlg) {
        this.dialog = dlg;
    }
    @Override
    public void clicked(InputEvent event, float x, float y) {
        if (dialog.listener != null) {
            Gdx.app.exit();
        }
    }
}
