/*
 * Title bar with a back button at the left, whose listener leaves the screen through the host, and
 * the title image at x 125. Both are placed vertically by DrawUtil.flipYBelowActor, with 16 for
 * the button and 11 for the image.
 */
package app.dictation;

import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import app.core.DrawUtil;
import app.core.GlobalAssets;
import app.dialog.BackButton;
import app.graphics.TextureUtils;

public class TingxieTitleGroup
  extends Group
{
  private BackButton backButton = null;
  private Image titleImage = null;
  /**
   * Typed as the empty TingxieTitleHost interface; BackListener casts it to TingxieScreen.
   */
  TingxieTitleHost host = null;
  private GlobalAssets resources = null;
  
  public TingxieTitleGroup(TingxieTitleHost host)
  {
    setName("TingXieTitleGroup");
    this.host = host;
    this.resources = GlobalAssets.getInstance();
    this.backButton = new BackButton();
    this.backButton.setPosition(10.0F, DrawUtil.flipYBelowActor(this.backButton, 16.0F));
    this.backButton.addListener(new BackListener(this));
    addActor(this.backButton);
    this.titleImage = new Image(TextureUtils.getRegion(this.resources.defaultImagesAtlas, "tingxie_title"));
    // The origin is centred, so any scale or rotation acts about the image centre.
    this.titleImage.setOrigin(this.titleImage.getWidth() / 2.0F, this.titleImage.getHeight() / 2.0F);
    this.titleImage.setPosition(125.0F, DrawUtil.flipYBelowActor(this.titleImage, 11.0F));
    addActor(this.titleImage);
  }
}
