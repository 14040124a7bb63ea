/*
 * Selection handler for each language button in the setup dialog; it keeps one button checked and
 * records that button's index in the dialog.
 */
package app.dialog;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

class LanguageButtonListener extends ClickListener {
    final LanguageSetupDialog dialog;
    LanguageButtonListener(LanguageSetupDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void clicked(InputEvent event, float x, float y) {
        Button btn = (Button)event.getListenerActor();
        Integer index = (Integer) btn.getUserObject();
        // Re-clicking the selected button re-checks it, because a click toggles a Button's checked
        // state and would otherwise clear it.
        if (dialog.selectedIndex == index) {
            btn.setChecked(true);
        } else {
            dialog.uncheckAll();
            btn.setChecked(true);
            dialog.selectedIndex = index;
        }
    }
}
