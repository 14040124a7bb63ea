/*
 * Single-method hook that a panel runs once its slide-out move has finished.
 */
package app.game2;

public interface Callback {
    public void onDone();
}
