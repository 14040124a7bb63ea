/*
 * Runnable ending a heart shake by setting the heart label's font colour back to black.
 */
package app.quiz.test;

class HeartColorReset implements Runnable {
    final HeartGroup owner;

    HeartColorReset(HeartGroup owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.heartLabel.getStyle().fontColor = HeartGroup.normalColor;
    }
}
