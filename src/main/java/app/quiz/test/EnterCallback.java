/*
 * Runs when the first ready-go intro finishes: starts the round timer and shows the current
 * question with its options.
 */
package app.quiz.test;

class EnterCallback implements TransitionCallback {
   final TestScreen owner;

   EnterCallback(TestScreen owner) {
      this.owner = owner;
   }

   @Override
   public void onComplete() {
      owner.statusGroup.startRound();

      owner.answerPanel.showQuestion(owner.currentQuestion);
      owner.answerPanel.showOption();
   }
}
