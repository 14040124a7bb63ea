/*
 * Handles the result dialog's two buttons for TestScreen. Back opens the level screen. Regame
 * unlocks the buttons, refills the deck, clears the score and draws a new current question. It
 * then resets lives, progress, timer and answer panel, hides the panel and replays the ready-go
 * intro, whose NextRoundCallback starts the round.
 */
package app.quiz.test;

import app.dialog.DialogCallback;
import app.quiz.QuestionDeck;

class DialogActionListener implements DialogCallback {
   final TestScreen owner;

   DialogActionListener(TestScreen owner) {
      this.owner = owner;
   }

   @Override
   public void onBack() {
      owner.openLevelScreen();
   }

   @Override
   public void onRegame() {
      owner.setButtonsLocked(false);
      QuestionDeck.getInstance().refill();
      owner.correctCount = 0;
      owner.currentQuestion = QuestionDeck.getInstance().next();
      owner.statusGroup.resetLives();
      owner.statusGroup.setProgress(QuestionDeck.getInstance().size());
      owner.statusGroup.resetTimer();
      owner.answerPanel.reset();
      owner.answerPanel.setVisible(false);
      owner.readyBanner.playIntro(new NextRoundCallback(owner));
   }

}
