/*
 * Tests AnimationSet against recording tweens that only keep what is pushed onto them. start
 * copies the set's duration and interpolator into each tween once and starts it. cancel cancels
 * started tweens and allows start to run again. The start listener hears only the first tween that
 * updates after each start. addChained delays the second tween by the first one's effective
 * duration.
 */
package app.anim.tween;

import static org.junit.Assert.*;

import android.view.animation.Interpolator;
import app.anim.base.Tween;
import app.anim.base.TweenListener;
import app.anim.base.TweenUpdateListener;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;

public class AnimationSetTest {

    /** Records what the set pushes onto it; update() plays one frame. */
    static class FakeTween implements Tween {
        /**
         * Plain package fields, so the tests can read back directly what the set wrote.
         */
        long duration, delay;
        Interpolator interpolator;
        TweenUpdateListener listener;
        int starts, cancels;

        FakeTween(long duration) { this.duration = duration; }
        public long getDuration() { return duration; }
        public void setStartDelay(long d) { delay = d; }
        public void setDuration(long d) { duration = d; }
        public void setInterpolator(Interpolator i) { interpolator = i; }
        public void setListener(TweenUpdateListener l) { listener = l; }
        public void start() { starts++; }
        public void cancel() { cancels++; }
        /**
         * With no listener attached this does nothing, which lets the tests see whether the set
         * attached one.
         */
        void update() { if(listener != null) listener.onTweenUpdate(this); }
    }

    private final Interpolator linear = t -> t;
    /**
     * Every tween the start listener was told about, in order.
     */
    private final List<Tween> told = new ArrayList<>();
    private final TweenListener startListener = told::add;

    @Test
    public void startPushesSettingsOnceAndThenIgnoresSetters() {
        FakeTween a = new FakeTween(100), b = new FakeTween(200);
        // The set's duration of 300 overrides both tweens' own durations of 100 and 200.
        AnimationSet set = new AnimationSet().add(a).add(b).setDuration(300).setInterpolator(linear);
        set.start();
        // A second start while the set is still started must change nothing, so starts stays at 1.
        set.start();
        for(FakeTween t : new FakeTween[] {a, b}) {
            assertEquals(300, t.duration);
            assertSame(linear, t.interpolator);
            assertEquals(1, t.starts);
            assertNull("no start listener, no update listener", t.listener);
        }

        FakeTween late = new FakeTween(50);
        // Settings and a new member are changed after the first start, then the set is cancelled
        // and restarted. a keeps 300 and the linear interpolator, and late is never started, so
        // the first start fixed both settings and membership.
        set.setDuration(999).setInterpolator(x -> 0f).add(late).setStartListener(startListener);
        set.cancel();
        set.start();
        assertEquals(300, a.duration);
        assertSame(linear, a.interpolator);
        assertNull(a.listener);
        assertEquals(0, late.starts);

        FakeTween own = new FakeTween(70);
        new AnimationSet().add(own).start(); // duration -1 keeps the tween's own
        assertEquals(70, own.duration);
        // With no set interpolator, the tween keeps its own, which is null here.
        assertNull(own.interpolator);
    }

    @Test
    public void startListenerIsToldOncePerStart() {
        FakeTween a = new FakeTween(100), b = new FakeTween(100);
        AnimationSet set = new AnimationSet().add(a).add(b).setStartListener(startListener);
        set.start();
        set.cancel();
        a.update(); // still attached, but the set is no longer started
        assertTrue(told.isEmpty());

        // Only the first update after a start reaches the listener. b updates first, so told is
        // [b] even though a and b update again.
        set.start();
        b.update();
        a.update();
        b.update();
        assertEquals(List.of(b), told);

        // cancel and start arm the listener again. This time a updates first, so a is appended
        // after b.
        set.cancel();
        set.start();
        a.update();
        b.update();
        assertEquals(List.of(b, a), told);
    }

    @Test
    public void cancelCancelsEveryTweenAndAllowsAnotherStart() {
        FakeTween a = new FakeTween(100), b = new FakeTween(100);
        AnimationSet set = new AnimationSet().add(a).add(b);
        set.cancel(); // not started: nothing to cancel
        assertEquals(0, a.cancels);
        set.start();
        set.cancel();
        assertEquals(1, a.cancels);
        assertEquals(1, b.cancels);
        // Restarting after a cancel starts each tween a second time.
        set.start();
        assertEquals(2, a.starts);
        assertEquals(2, b.starts);
    }

    @Test
    public void addChainedDelaysTheSecondByTheFirstsDuration() {
        FakeTween first = new FakeTween(250), second = new FakeTween(100);
        new AnimationSet().addChained(first, second).start();
        // Example: first lasts 250, so second gets a delay of 250 while first keeps a delay of 0.
        assertEquals(250, second.delay);
        assertEquals(0, first.delay);
        assertEquals(1, first.starts);
        assertEquals(1, second.starts);

        FakeTween third = new FakeTween(100);
        // setDuration(400) makes the first tween's effective duration 400, so third waits 400
        // rather than first's own 250.
        new AnimationSet().addChained(first, third).setDuration(400).start();
        assertEquals("a set-wide duration moves the chained start", 400, third.delay);
    }
}
