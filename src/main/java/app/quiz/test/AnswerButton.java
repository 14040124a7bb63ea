/*
 * Answer button that remembers its style's original drawables, swaps the style's up drawable to a
 * right or wrong image to show a result, and puts the originals back on restore.
 */
package app.quiz.test;

import app.graphics.TextureUtils;
import app.core.GlobalAssets;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton.TextButtonStyle;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;

public class AnswerButton extends TextButton {
    private GlobalAssets assets = null;

    private TextureRegionDrawable upDrawable = null;
    private TextureRegionDrawable downDrawable = null;

    private TextureRegionDrawable rightDrawable = null;
    private TextureRegionDrawable wrongDrawable = null;

    public AnswerButton(String text, TextButtonStyle style) {
        super(text, style);

        assets = GlobalAssets.getInstance();

        // Captured before any result is shown so restoreDefault can undo showRight or showWrong;
        // the casts need the style's up and down to be TextureRegionDrawable.
        upDrawable = (TextureRegionDrawable) getStyle().up;
        downDrawable = (TextureRegionDrawable) getStyle().down;

        rightDrawable = new TextureRegionDrawable(TextureUtils.findRegion(assets.testImagesAtlas, "test_button_right"));
        wrongDrawable = new TextureRegionDrawable(TextureUtils.findRegion(assets.testImagesAtlas, "test_button_wrong"));
    }

    public void restoreDefault() {
        getStyle().up = upDrawable;
        getStyle().down = downDrawable;
    }

    /**
     * Mutates the style object in place, so each button needs its own style or the mark shows on
     * every button sharing it.
     */
    public void showRight() {
        getStyle().up = rightDrawable;
    }

    public void showWrong() {
        getStyle().up = wrongDrawable;
    }
}
