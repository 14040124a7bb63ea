/*
 * Overlay that plays the ready-go intro before each round. playIntro resets both images and slides
 * the ready image in from the right edge and out to the left. At 1.7 s it hands off to
 * GoTransition, which animates the go image and carries the caller's callback onward. The group is
 * built untouchable and becomes touchable once an intro starts.
 */
package app.quiz.test;

import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import app.graphics.TextureUtils;
import app.core.GlobalAssets;

public class ReadyGoBanner extends Group {
   private GlobalAssets assets = null;

   private Image readyImage = null;

   Image goImage = null;

   public ReadyGoBanner() {
      super();
      setName("");
      assets = GlobalAssets.getInstance();

      setTouchable(Touchable.disabled);

      readyImage = new Image(TextureUtils.getRegion(assets.defaultImagesAtlas, "ready"));
      readyImage.setVisible(false);
      goImage = new Image(TextureUtils.getRegion(assets.defaultImagesAtlas, "go"));
      // Centre origin so the scale animation shrinks the image about its middle rather than its
      // corner.
      goImage.setOrigin(goImage.getWidth() / 2, goImage.getHeight() / 2);
      goImage.setVisible(false);

      addActor(readyImage);
      addActor(goImage);
   }

   public void playIntro(TransitionCallback callback) {
      // Centres each image in the 480x800 layout; an image 200 wide gets x (480 - 200) / 2 = 140.
      float goX = (480 - goImage.getWidth()) / 2;
      float goY = (800 - goImage.getHeight()) / 2;

      float readyX = (480 - readyImage.getWidth()) / 2;
      float readyY = (800 - readyImage.getHeight()) / 2;

      setTouchable(Touchable.enabled);


      // Clearing actions first keeps leftovers from an earlier intro from running alongside a
      // replayed one.
      goImage.clearActions();
      goImage.setVisible(false);
      // Alpha 0 and scale 5 are the start values that GoTransition fades and shrinks from.
      goImage.setColor(1, 1, 1, 0);
      goImage.setScale(5);
      goImage.setX(goX);
      goImage.setY(goY);

      readyImage.clearActions();
      readyImage.setVisible(true);
      // Starts at x 480, just past the right edge, so the first move slides it on screen.
      readyImage.setX(480);
      readyImage.setY(readyY);

      readyImage.addAction(Actions.sequence(
         Actions.delay(0.5f),
         Actions.moveTo(readyX, readyY, 0.5f, Interpolation.pow4Out),
         Actions.delay(0.5f),
         Actions.moveTo(-480, readyY, 0.5f, Interpolation.pow4In)
      ));


      Runnable go = new GoTransition(this, goY, callback);

      // The ready sequence lasts 0.5 + 0.5 + 0.5 + 0.5 = 2.0 s, so at 1.7 s the go image starts
      // while ready is 0.2 s into its exit slide.
      readyImage.addAction(Actions.sequence(Actions.delay(1.7f), Actions.run(go)));

      setVisible(true);
   }

}
