/*
 * Marker type for the title bar's mode listener; it declares no methods.
 */
package app.game2;

public interface ModeListener {
}
