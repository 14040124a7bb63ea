/*
 * Replay button with a per-question use count taken from the "OptionListenData" preference.
 * activate restores the count and the limited style for a new question; OptionButtonListener
 * decrements the count and disables the button at zero. deactivate switches to the unlimited style
 * with a count of zero, which the listener never decrements, so replays stay free after an answer.
 */
package app.quiz.test;

import app.graphics.TextureUtils;
import app.core.GlobalAssets;
import app.core.PreferenceStore;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.ui.Button.ButtonStyle;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.utils.Drawable;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;

public class OptionButton extends Button {
    private static final Color normalColor = Color.BLACK;

    /**
     * Set once from the preference and copied back into count on every activate.
     */
    private int initialCount = 0;
    /**
     * Remaining replays; package-visible because OptionButtonListener decrements it.
     */
    int count = 0;

    private GlobalAssets assets = null;

    Label countLabel = null;

    private ButtonStyle unlimitedStyle = null;
    private ButtonStyle limitedStyle = null;

    OptionCallback callback = null;

    public OptionButton() {
        super();

        assets = GlobalAssets.getInstance();

        // Preference 1 gives 2 replays, 2 (the default) gives 3, 3 gives 5, and any other stored
        // value gives 1.
        int listenOption = PreferenceStore.getInstance().getInt("OptionListenData", 2);
        switch (listenOption) {
            case 1:
                initialCount = 2;
                break;
            case 2:
                initialCount = 3;
                break;
            case 3:
                initialCount = 5;
                break;
            default:
                initialCount = 1;
                break;
        }
        count = initialCount;

        ButtonStyle style;

        unlimitedStyle = new ButtonStyle();
        Drawable up = new TextureRegionDrawable(TextureUtils.findRegion(assets.testImagesAtlas, "inf_sound_button"));
        unlimitedStyle.up = up;
        Drawable down = new TextureRegionDrawable(TextureUtils.findRegion(assets.testImagesAtlas, "inf_sound_button_down"));
        unlimitedStyle.down = down;

        up = new TextureRegionDrawable(TextureUtils.findRegion(assets.testImagesAtlas, "sound_button"));
        down = new TextureRegionDrawable(TextureUtils.findRegion(assets.testImagesAtlas, "sound_button_down"));
        Drawable disabled = new TextureRegionDrawable(TextureUtils.findRegion(assets.testImagesAtlas, "sound_button_disable"));
        limitedStyle = new ButtonStyle();
        limitedStyle.up = up;
        limitedStyle.down = down;
        limitedStyle.disabled = disabled;

        // A negative count selects the unlimited style with no label; otherwise the limited style
        // is used and a count label is placed at (90, 53), the resting y that the listener drops
        // to 51 while pressed.
        if (count < 0) {
            style = unlimitedStyle;
        } else {
            style = limitedStyle;

            Label.LabelStyle labelStyle = new Label.LabelStyle();
            labelStyle.font = assets.getFont();
            labelStyle.fontColor = normalColor;
            countLabel = new Label(String.valueOf(count), labelStyle);
            countLabel.setPosition(90f, 53f);
            addActor(countLabel);
        }
        setStyle(style);

        // Sized to the chosen style's drawable so the hit area matches the image.
        setSize(getPrefWidth(), getPrefHeight());

        addListener(new OptionButtonListener(this));
    }

    public void activate() {
        count = initialCount;
        // Only a non-negative count returns to the limited style that deactivate replaced.
        if (count >= 0) {
            setStyle(limitedStyle);
            setSize(getPrefWidth(), getPrefHeight());
        }
        // re-enable the button
        setDisabled(false);

        if (countLabel != null) {
            countLabel.setVisible(true);
            countLabel.setText(String.valueOf(count));
        }
    }

    public void setCallback(OptionCallback callback) {
        this.callback = callback;
    }

    public void deactivate() {
        if (countLabel != null) {
            countLabel.setVisible(false);
        }
        count = 0;
        // The button may have been disabled by reaching zero; re-enabling it lets the unlimited
        // replays work after an answer.
        setDisabled(false);
        setStyle(unlimitedStyle);
        setSize(getPrefWidth(), getPrefHeight());
    }
}
