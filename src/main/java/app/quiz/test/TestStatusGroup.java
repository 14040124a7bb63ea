/*
 * Status strip holding the hearts, progress bar and round timer, placed at x 310, 210 and 110.
 * TestScreen drives it. startRound resets the timer and schedules DelayedStatusTask to set it
 * running. stopTimer halts it on each answer, and loseLife removes a heart and opens the game-over
 * dialog when none are left.
 */
package app.quiz.test;

import app.core.DrawUtil;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.utils.Timer;

public class TestStatusGroup extends Group {
   private HeartGroup lives = null;
   private ProgressGroup progressBar = null;
   TimerGroup timer = null;
   private TestController controller = null;

   public TestStatusGroup(final TestController controller) {
      super();
      setName("TestStatusGroup");
      this.controller = controller;

      lives = new HeartGroup();

      lives.setPosition(210.0f + 100.0f, DrawUtil.flipYBelowActor(lives, 110.0f));
      addActor(lives);

      progressBar = new ProgressGroup();
      progressBar.setPosition(110f + 100.0f, DrawUtil.flipYBelowActor(progressBar, 110.0f));
      addActor(progressBar);

      timer = new TimerGroup(this.controller);
      timer.setPosition(10.0f + 100.0f, DrawUtil.flipYBelowActor(timer, 110.0f));
      addActor(timer);
   }

   public void resetLives() {
      // Five hearts, the count restored on every regame.
      lives.setHearts(5);
   }

   public void resetTimer() {
      timer.resetTimer();
   }

   public void setProgress(int questionsToSolve) {
      progressBar.start(questionsToSolve);
   }

   public void advanceProgress() {
      progressBar.advance();
   }

   public void loseLife() {
      // Drops one heart.
      lives.setHearts(lives.getHearts() - 1);

      // The check uses <= 0, so any count of zero or below opens the game-over dialog.
      if (lives.getHearts() <= 0) {
         ((TestScreen) controller).showGameOverDialog();
      }

      // The hearts shake on every lost life, including the one that ends the game.
      lives.shake();
   }

   public void startRound() {
      // The timer resets now and runs 0.5 s later. A pending task still starts it if
      // stopTimer comes first.
      timer.resetTimer();
      Timer.schedule(new DelayedStatusTask(this), 0.5f);
   }

   public void stopTimer() {
      timer.setRunning(false);
   }
}
