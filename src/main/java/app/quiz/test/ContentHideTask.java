/*
 * Runnable that makes the owning GoTransition's banner ignore touches, then calls the callback's
 * onComplete when a callback is set.
 */
package app.quiz.test;

import com.badlogic.gdx.scenes.scene2d.Touchable;

class ContentHideTask implements Runnable {
    final GoTransition owner;

    ContentHideTask(GoTransition owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.banner.setTouchable(Touchable.disabled);
        if (owner.callback != null) {
            owner.callback.onComplete();
        }
    }
}
