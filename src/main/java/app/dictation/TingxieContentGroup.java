/*
 * Shows the current dictation item in a TextAnimationActor near the top of the screen, together
 * with a blind-mode image that can take its place. showItem fills and centres the text, slides and
 * fades the whole group in over 0.3 s, and then asks the host screen to play the item's sound.
 * setBlindVisible cross-fades the text and the blind image over 0.2 s. The group starts hidden and
 * becomes visible on the first showItem.
 */
package app.dictation;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import app.core.GlobalAssets;
import app.game2.TextAnimationActor;
import app.model.FayinEntry;
import app.graphics.TextureUtils;

public class TingxieContentGroup
  extends Group
{
  TextAnimationActor display = null;
  Image blindImage = null;
  /**
   * Typed as the empty TingxieContentHost interface; SaveResultRunnable casts it to TingxieScreen.
   */
  TingxieContentHost host = null;
  
  public TingxieContentGroup(TingxieContentHost host)
  {
    setName("TingxieContentGroup");
    this.host = host;
    this.display = new TextAnimationActor();
    // The text actor starts hidden. Only setBlindVisible and ShowBlindRunnable make it visible.
    this.display.setVisible(false);
    this.display.addListener(new ContentTouchListener(this));
    addActor(this.display);
    this.blindImage = new Image(TextureUtils.getRegion(GlobalAssets.getInstance().tingxieImagesAtlas, "blind_mode"));
    // Centred on the 480-pixel width at y 530.
    this.blindImage.setX((480.0F - this.blindImage.getWidth()) / 2.0F);
    this.blindImage.setY(530.0F);
    this.blindImage.setVisible(false);
    addActor(this.blindImage);
    setVisible(false);
  }
  
  public void showItem(FayinEntry item)
  {
    this.display.setLetter(item);
    // Centred after setLetter has sized the actor. For example, a 200-wide text sits at x 140.
    float x = (480.0F - this.display.getWidth()) / 2.0F;
    this.display.setPosition(x, 510.0F);
    clearActions();
    // Each sequence first snaps to its start state (20 px higher, alpha 0), so calling again
    // restarts the animation. clearActions drops any animation still running.
    addAction(Actions.sequence(Actions.moveTo(0.0F, 20.0F), Actions.moveTo(0.0F, 0.0F, 0.3F, Interpolation.fade)));
    // The sound is requested only when the fade-in finishes.
    addAction(Actions.sequence(Actions.alpha(0.0F), Actions.alpha(1.0F, 0.3F, Interpolation.fade), Actions.run(new SaveResultRunnable(this))));
    setVisible(true);
  }
  
  /**
   * True shows the text and fades the blind image out, then hides it. False fades the text out and
   * fades the blind image in. Each branch first clears the actors' earlier fades.
   */
  public void setBlindVisible(boolean visible)
  {
    if (visible)
    {
      this.display.clearActions();
      this.display.addAction(Actions.alpha(1.0F, 0.2F));
      this.display.setVisible(true);
      this.blindImage.clearActions();
      this.blindImage.addAction(Actions.sequence(Actions.alpha(0.0F, 0.2F), Actions.run(new HideBlindRunnable(this))));
    }
    else
    {
      this.display.clearActions();
      this.display.addAction(Actions.sequence(Actions.alpha(0.0F, 0.2F), Actions.run(new ShowBlindRunnable(this))));
      this.blindImage.clearActions();
      this.blindImage.addAction(Actions.alpha(1.0F, 0.2F));
      this.blindImage.setVisible(true);
    }
  }
  
  @Override
  public void draw(Batch batch, float parentAlpha)
  {
    // Tints the batch with the group's colour and inherited alpha before the children draw.
    Color color = getColor();
    batch.setColor(color.r, color.g, color.b, color.a * parentAlpha);
    super.draw(batch, parentAlpha);
  }
}
