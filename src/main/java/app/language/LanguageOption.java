/*
 * Contract for a selectable language: its numeric index and Locale.
 */
package app.language;

import java.util.Locale;

public interface LanguageOption {
    public int getIndex();

    public Locale getLocale();
}
