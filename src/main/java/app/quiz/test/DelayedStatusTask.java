/*
 * Timer task that sets the owner's round timer running when it fires.
 */
package app.quiz.test;

import com.badlogic.gdx.utils.Timer;

class DelayedStatusTask extends Timer.Task {
   final TestStatusGroup owner;

   DelayedStatusTask(TestStatusGroup owner) {
      this.owner = owner;
   }

   @Override
   public void run() {
      owner.timer.setRunning(true);
   }
}
