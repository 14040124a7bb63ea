package app.title;

/**
 * Marker interface for menu callbacks.
 */
public interface MenuListener {
}
