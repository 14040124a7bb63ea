/*
 * Persists the chosen language as an int index in PreferenceStore and maps it back through the
 * types array, with TYPE_AUTO's index as the default.
 */
package app.language;

import app.core.Language;
import app.core.PreferenceStore;

public class LanguageSetting {
    public static final Language[] types = {Language.TYPE_AUTO, Language.TYPE_ENGLISH, Language.TYPE_CHINESE, Language.TYPE_JAPANESE};
    public static Language getLanguage() {
        int i = PreferenceStore.getInstance().getInt("keyLanagueSetupData", Language.TYPE_AUTO.getIndex());
        // The stored int is used as a position in types, so each Language's getIndex must equal
        // its array position. A stored value outside 0 to 3 throws ArrayIndexOutOfBoundsException.
        return types[i];
    }

    public static void setLanguage(Language language) {
        PreferenceStore.getInstance().setInt("keyLanagueSetupData", language.getIndex());
    }

    public static int getLanguageIndex() {
        return PreferenceStore.getInstance().getInt("keyLanagueSetupData", Language.TYPE_AUTO.getIndex());
    }
}
