package app.anim.base;

/** Told when a started set of tweens begins to run. */
public interface TweenListener {

    /** @param first the tween whose update was the first one after the start */
    void onTweenStart(Tween first);
}
