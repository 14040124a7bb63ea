/*
 * Confirms the language choice by passing the selected Language to the dialog's listener, which
 * must implement LanguageSelectionCallback.
 */
package app.dialog;

import app.core.Language;
import app.language.LanguageSetting;
import app.title.LanguageSelectionCallback;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

class LanguageConfirmListener extends ClickListener {
    final LanguageSetupDialog dialog;
    LanguageConfirmListener(LanguageSetupDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void clicked(InputEvent event, float x, float y) {
        // Relies on each type's getIndex matching its position in LanguageSetting.types, since the
        // buttons store getIndex values.
        Language lang = LanguageSetting.types[dialog.selectedIndex];
        ((LanguageSelectionCallback) dialog.listener).changeLanguage(lang);
    }
}
