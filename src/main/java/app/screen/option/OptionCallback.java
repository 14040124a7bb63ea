/*
 * Marker interface with no methods. OptionGroup keeps its host under this type.
 */
package app.screen.option;

public interface OptionCallback {
}
