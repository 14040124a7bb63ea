package app.title;

/**
 * Marker interface for title screen callbacks.
 */
public interface TitleCallback {
}
