/*
 * Upgrade-button handler that calls onEnter on the screen set through UpgradeDialog.setListener;
 * it does nothing while no listener has been set.
 */
package app.dialog;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

class UpgradeConfirmListener extends ClickListener {
    final UpgradeDialog dialog;
    UpgradeConfirmListener(UpgradeDialog dlg) {
        this.dialog = dlg;
    }
    
    @Override
	public void clicked(InputEvent event, float x, float y) {
        if (dialog.listener != null) {
            dialog.listener.onEnter();
        }
	}
}
