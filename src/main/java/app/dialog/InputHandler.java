package app.dialog;

/**
 * Marker type with no methods; LanguageSetupDialog holds it; listeners cast it to LanguageSelectionCallback.
 */
public interface InputHandler {
}
