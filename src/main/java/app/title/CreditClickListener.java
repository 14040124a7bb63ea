/*
 * Opens the language setup dialog when the group's language button is clicked. The group's
 * callback must be a LanguageSelectionCallback, or the cast throws.
 */
package app.title;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

class CreditClickListener extends ClickListener {

    @Override
    public void clicked(InputEvent event, float x, float y) {
        ((LanguageSelectionCallback)owner.callback).showLanguageDialog();
    }

    final CreditGroup owner;

    CreditClickListener(CreditGroup creditgroup) {
        super();
        owner = creditgroup;
    }
}
