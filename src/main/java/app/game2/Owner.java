package app.game2;

/**
 * Marker type for the owner of a syllable panel; it declares no methods.
 */
public interface Owner {
}
