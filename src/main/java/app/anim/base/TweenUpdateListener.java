/*
 * TweenUpdater implements it to catch the first frame after a start.
 */
package app.anim.base;

/** Told on every update (frame) of a running tween. */
public interface TweenUpdateListener {

    void onTweenUpdate(Tween tween);
}
