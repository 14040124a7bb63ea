/*
 * Collects tweens and, on start, pushes a shared duration, interpolator and update listener into
 * each one before starting it. The setters, add and setStartListener only store values while
 * started is false, and start applies them. Once started is true these calls are ignored until
 * cancel clears the flag. Chained tweens are also kept in a second list so that a set-wide
 * duration can become their start delay as well.
 */
package app.anim.tween;

import app.anim.base.Tween;
import app.anim.base.TweenListener;
import app.anim.base.TweenUpdateListener;

import android.view.animation.Interpolator;

import java.util.ArrayList;
import java.util.Iterator;

public class AnimationSet {

    private Interpolator interpolator;
    /**
     * A negative value means no set-wide duration; start applies it only when it is zero or more.
     */
    private long         duration = -1L;
    final ArrayList<Tween> tweens = new ArrayList<Tween>();
    private final ArrayList<Tween> chained = new ArrayList<Tween>();
    /**
     * Built once with this set; start attaches it to each tween only when a start listener has
     * been given.
     */
    private final TweenUpdateListener fUpdateListener = new TweenUpdater(this);

    TweenListener        startListener;
    boolean              started;

    public AnimationSet setDuration(long tweenDuration) {
        if(!started) {
            duration = tweenDuration;
        }
        return this;
    }

    public AnimationSet add(Tween tween) {
        if(!started) {
            tweens.add(tween);
        }
        return this;
    }

    // the second tween starts once the first one has run for its duration; a set-wide duration
    // given later replaces that delay at start
    public AnimationSet addChained(Tween first, Tween second) {
        tweens.add(first);
        // The delay is read from first now, so a duration set on first later does not move second
        // unless a set-wide duration replaces both at start.
        second.setStartDelay(first.getDuration());
        tweens.add(second);
        chained.add(second);
        return this;
    }

    public AnimationSet setStartListener(TweenListener listener) {
        if(!started) {
            startListener = listener;
        }
        return this;
    }

    public AnimationSet setInterpolator(Interpolator newInterpolator) {
        if(!started) {
            interpolator = newInterpolator;
        }
        return this;
    }

    /**
     * Does nothing unless started; otherwise cancels every tween in the order they were added and
     * clears started so start can run them again.
     */
    public void cancel() {
        if(!started) {
            return;
        }
        Iterator<Tween> iterator = tweens.iterator();
        while(iterator.hasNext()) {
            iterator.next().cancel();
        }
        started = false;
    }

    public void start() {
        if(started) {
            return;
        }
        Iterator<Tween> iterator = tweens.iterator();

        while(iterator.hasNext()) {
            Tween tween = iterator.next();
            if(duration >= 0L) {
                tween.setDuration(duration);
                // Example: with a set-wide duration of 500, both tweens of a pair get duration 500
                // and the second gets delay 500, so it begins as the first ends.
                if(chained.contains(tween)) {
                    tween.setStartDelay(duration);
                }
            }
            if(interpolator != null) {
                tween.setInterpolator(interpolator);
            }
            // The start listener itself is not handed to the tweens; only the shared update
            // listener is.
            if(startListener != null) {
                tween.setListener(fUpdateListener);
            }
            tween.start();
        }
        // Set after the loop; a repeated call while started returns at once, so running tweens are
        // not restarted.
        started = true;
    }

}
