/*
 * Builds the popup that plays one entry: a back image, a close button and a text animation actor,
 * placed together with the group at (165, 325) in its parent. showDetail passes the entry to the
 * text actor. The close button's listener goes back through the host screen, which detaches the
 * whole group. draw tints the batch with the group's color times the parent alpha before drawing
 * the children, so alpha changes on the group reach every child.
 */
package app.game2;

import app.core.GlobalAssets;
import app.model.FayinEntry;
import app.graphics.TextureUtils;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;

public class AnimationGroup extends Group {
    //<editor-fold desc="Fields">
    private Image backImage = null;
    private Button closeButton = null;
    /**
     * The close listener casts this to FayinScreen, so the host must be that screen.
     */
    Host host = null;
    private TextAnimationActor textAnimation = null;
    //</editor-fold>

    //<editor-fold desc="Construction">
    public AnimationGroup(final Host host) {
        // The screen looks this name up on its root to decide whether the overlay is already
        // attached.
        setName("FayinAnimationGroup");

        this.host = host;

        setX(165);
        setY(325);

        backImage = new Image(TextureUtils.findRegion(GlobalAssets.getInstance().fayinImagesAtlas, "fayin_ani_back"));
        backImage.setOrigin(backImage.getWidth() / 2, backImage.getHeight() / 2);
        // The back image and the text animation take no touches, so only the close button reacts inside
        // this group.
        backImage.setTouchable(Touchable.disabled);
        addActor(backImage);

        final Button.ButtonStyle closeButtonStyle = new Button.ButtonStyle();
        closeButtonStyle.up = new TextureRegionDrawable(TextureUtils.findRegion(GlobalAssets.getInstance().languageSetupAtlas, "close_button"));
        closeButtonStyle.down = new TextureRegionDrawable(TextureUtils.findRegion(GlobalAssets.getInstance().languageSetupAtlas, "close_button_down"));
        closeButton = new Button(closeButtonStyle);
        // Child positions are relative to the group, so the button's corner lands at (295, 455) in
        // parent coordinates.
        closeButton.setPosition(130, 130);
        closeButton.addListener(new AnimationCloseListener(this));
        addActor(closeButton);

        textAnimation = new TextAnimationActor();
        textAnimation.setVisible(false);
        textAnimation.setTouchable(Touchable.disabled);
        addActor(textAnimation);
    }
    //</editor-fold>

    //<editor-fold desc="Methods">
    public void showDetail(final FayinEntry entry) {
        textAnimation.setLetter(entry);
    }
    //</editor-fold>

    //<editor-fold desc="Overrides">
    @Override
    public void draw(final Batch batch, final float alpha) {
        final Color c = getColor();
        batch.setColor(c.r, c.g, c.b, c.a * alpha);

        super.draw(batch, alpha);
    }
    //</editor-fold>
}
