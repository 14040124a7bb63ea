package app.title;

/**
 * Marker interface for loading callbacks.
 */
public interface LoadingListener {
}
