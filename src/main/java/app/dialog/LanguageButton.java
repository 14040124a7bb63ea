/*
 * Title-screen button whose up and down images are chosen from the current language setting.
 * Chinese and Japanese have their own files, and every other language falls back to the _en files.
 * The images are loaded as standalone textures rather than taken from an atlas, and dispose
 * releases both of those textures.
 */
package app.dialog;

import app.core.Language;
import app.game.UpgradeGame;
import app.graphics.TextureUtils;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.badlogic.gdx.utils.Disposable;

public class LanguageButton extends Button implements Disposable {
    public LanguageButton() {
        Button.ButtonStyle style = new Button.ButtonStyle();
        Language language = UpgradeGame.getSettings().getLanguage();

        String upname = null;
        switch(language) {
        case TYPE_CHINESE:
            upname = "data/textures/title/language_button_up.png";
            break;
        case TYPE_JAPANESE:
            upname = "data/textures/title/language_button_up_jp.png";
            break;
        default:
            upname = "data/textures/title/language_button_up_en.png";
        }

        String downname = null;
        switch(language) {
        case TYPE_CHINESE:
            downname = "data/textures/title/language_button_down.png";
            break;
        case TYPE_JAPANESE:
            downname = "data/textures/title/language_button_down_jp.png";
            break;
        default:
            downname = "data/textures/title/language_button_down_en.png";
        }
        style.up = new TextureRegionDrawable(TextureUtils.loadRegion(upname));
        style.down = new TextureRegionDrawable(TextureUtils.loadRegion(downname));

        setStyle(style);
        // Sizes the button to its preferred size, which comes from the up and down drawables just
        // set in the style.
        setSize(getPrefWidth(), getPrefHeight());
    }

    /**
     * Disposes the textures behind both style drawables, so call it only once the button is no
     * longer shown.
     */
    @Override
    public void dispose() {
        ((TextureRegionDrawable)super.getStyle().up).getRegion().getTexture().dispose();
        ((TextureRegionDrawable)super.getStyle().down).getRegion().getTexture().dispose();
    }
}
