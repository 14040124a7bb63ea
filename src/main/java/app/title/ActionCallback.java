package app.title;

/**
 * Marker interface for action callbacks.
 */
public interface ActionCallback {
}
