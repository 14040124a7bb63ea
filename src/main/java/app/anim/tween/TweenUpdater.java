/*
 * Turns per-frame updates into a one-time start notice for an AnimationSet. It keeps no state of
 * its own and reads the set's started flag, tween list and start listener on every call.
 */
package app.anim.tween;

import app.anim.base.Tween;
import app.anim.base.TweenListener;
import app.anim.base.TweenUpdateListener;

/**
 * The update listener an AnimationSet attaches to each of its tweens at start() when it has a start
 * listener. The first update from any of the tweens while the set is started tells the start
 * listener.
 *
 * "Once per start" needs no flag of its own: start() attaches this listener to every tween each
 * time it runs, so on the first update the updater detaches itself from all the set's tweens (before
 * telling, so a start listener that restarts the set keeps its new attachments). Further updates of
 * that run no longer reach it; the next start() attaches it again. A flag kept here could not be
 * reset, since start() and cancel() give the updater no call of their own.
 */
class TweenUpdater implements TweenUpdateListener {

    /**
     * Every decision in onTweenUpdate reads this set's current fields.
     */
    private final AnimationSet set;

    TweenUpdater(AnimationSet set) {
        this.set = set;
    }

    @Override
    public void onTweenUpdate(Tween tween) {
        // An update while the set is not started (inside start(), or after cancel()) is not the
        // start; stay attached for the next one.
        if(!set.started) {
            return;
        }
        for(Tween each : set.tweens) {
            each.setListener(null);
        }
        // Read after the detach; with no start listener set, the updater still detaches from all
        // tweens and tells no one.
        TweenListener listener = set.startListener;
        if(listener != null) {
            listener.onTweenStart(tween);
        }
    }
}
