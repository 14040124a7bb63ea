package app.dialog;

/**
 * Marker type with no methods; HelpDialog holds it; listeners cast it to FayinScreen.
 */
public interface HelpListener {
}
