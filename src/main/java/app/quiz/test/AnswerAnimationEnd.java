/*
 * Runnable queued at the end of each answer button's entrance animation; only the run for the last
 * index re-enables every answer button.
 */
package app.quiz.test;

class AnswerAnimationEnd implements Runnable {
    final TestContentGroup owner;
    final int index;

    AnswerAnimationEnd(TestContentGroup owner, int index) {
        this.owner = owner;
        this.index = index;
    }

    @Override
    public void run() {
        if (index == owner.answerButtons.length - 1) {
            owner.setAnswersDisabled(false);
        }
    }
}
