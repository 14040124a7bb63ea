/*
 * Timer task that plays the pronunciation of the current question's syllable, reached through the
 * callback's content group.
 */
package app.quiz.test;

import app.core.SoundManager;
import com.badlogic.gdx.utils.Timer;

class HeartDeductTask extends Timer.Task {
    final ContentCallback owner;

    HeartDeductTask(ContentCallback owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        SoundManager.playPronunciation(owner.owner.question.syllable);
    }
}
