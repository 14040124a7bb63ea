/*
 * Lets AnimationSet handle every animation the same way. It sets delay, duration and easing,
 * attaches at most one update listener, and then starts or cancels the tweens together.
 */
package app.anim.base;

import android.view.animation.Interpolator;

/**
 * One animation that an AnimationSet starts and cancels together with others. Holds exactly what
 * AnimationSet calls.
 */
public interface Tween {

    /** Run time in milliseconds, without the start delay. */
    long getDuration();

    /** Milliseconds to wait after start() before the tween begins to run. */
    void setStartDelay(long delay);

    void setDuration(long duration);

    void setInterpolator(Interpolator interpolator);

    /** The one update listener; null removes it. */
    void setListener(TweenUpdateListener listener);

    void start();

    void cancel();
}
