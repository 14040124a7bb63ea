/*
 * Top bar holding a back button, wired to a StartClickListener that receives this group, and a
 * title image; it also keeps the given host for package access.
 */
package app.quiz.test;

import app.graphics.TextureUtils;
import app.core.DrawUtil;
import app.core.GlobalAssets;
import app.dialog.BackButton;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.ui.Image;

public class TitleGroup extends Group {
    private GlobalAssets assets = null;
    private BackButton backButton = null;
    private Image titleImage = null;

    TitleHost host = null;

    public TitleGroup(TitleHost host) {
        super();

        setName("TestTitleGroup");

        this.host = host;
        this.assets = GlobalAssets.getInstance();

        backButton = new BackButton();
        // Placed 10 units from the left edge, with its vertical spot derived by DrawUtil from a
        // 16-unit offset.
        backButton.setPosition(10f, DrawUtil.flipYBelowActor(backButton, 16f));
        backButton.addListener(new StartClickListener(this));
        addActor(backButton);

        titleImage = new Image(TextureUtils.findRegion(assets.defaultImagesAtlas, "tingli_title"));
        // Origin at the image centre, so any scale or rotation pivots there.
        titleImage.setOrigin(titleImage.getWidth() / 2f, titleImage.getHeight() / 2f);
        titleImage.setPosition(125f, DrawUtil.flipYBelowActor(titleImage, 11f));
        addActor(titleImage);
    }
}
