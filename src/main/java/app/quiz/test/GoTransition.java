/*
 * Second half of the intro. It makes the go image visible, fades it in and shrinks it from
 * playIntro's scale of 5 to 1, holds 0.3 s, then slides it left to x -480. At 1.0 s it runs
 * ContentHideTask, which gets this object and so targetY and the callback.
 */
package app.quiz.test;

import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;

class GoTransition implements Runnable {
   final ReadyGoBanner banner;
   final float targetY;
   final TransitionCallback callback;

   GoTransition(ReadyGoBanner banner, float targetY, TransitionCallback callback) {
      this.banner = banner;
      this.targetY = targetY;
      this.callback = callback;
   }

   @Override
   public void run() {
      banner.goImage.setVisible(true);
      banner.goImage.addAction(Actions.alpha(1, 0.5f));
      banner.goImage.addAction(Actions.sequence(
         Actions.scaleTo(1, 1, 0.5f, Interpolation.pow4Out),
         Actions.delay(0.3f),
         Actions.moveTo(-480, targetY, 0.5f, Interpolation.pow4In)
      ));
      banner.goImage.addAction(Actions.sequence(Actions.delay(1.0f), Actions.run(new ContentHideTask(this))));
   }
}
