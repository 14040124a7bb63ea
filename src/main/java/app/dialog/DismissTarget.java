package app.dialog;

/**
 * Marker type with no methods; HideCompleteRunnable holds it and casts it to DismissAdapter.
 */
public interface DismissTarget {
}
