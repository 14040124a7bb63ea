/*
 * Image used as the wrong-answer flash: sized to its drawable, hidden until used, and untouchable
 * so it never takes clicks meant for the buttons beneath it.
 */
package app.quiz.test;

import app.graphics.TextureUtils;
import app.core.GlobalAssets;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;

public class WrongEffect extends Image {
    public WrongEffect() {
        setDrawable(new TextureRegionDrawable(TextureUtils.findRegion(GlobalAssets.getInstance().testImagesAtlas, "wrong_effect")));
        setSize(getPrefWidth(), getPrefHeight());
        setTouchable(Touchable.disabled);
        setVisible(false);
    }
}
