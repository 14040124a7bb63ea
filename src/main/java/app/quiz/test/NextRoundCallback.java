/*
 * Runs when the intro replayed after a restart finishes; like EnterCallback it starts the round
 * timer and shows the current question with its options.
 */
package app.quiz.test;

class NextRoundCallback implements TransitionCallback {
   final TestScreen owner;

   NextRoundCallback(TestScreen owner) {
      this.owner = owner;
   }

   @Override
   public void onComplete() {
      owner.statusGroup.startRound();

      owner.answerPanel.showQuestion(owner.currentQuestion);
      owner.answerPanel.showOption();
   }
}
