/*
 * Marker type for whatever hosts the animation group; it declares no methods.
 */
package app.game2;

public interface Host {
}
