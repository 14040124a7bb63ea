package app.core;

import java.util.Locale;

public interface AppSettings {

	/**
	 * Read at startup to choose the language-specific atlases and image sets.
	 */
	public Language getLanguage();
	
	void setScreenName(String name);

	/**
	 * Change the language of the app.
	 * 
	 * @param locale
	 */
	void setLocale(Locale locale);
	
	void setShowAds(boolean enabled);

	void setLanguagePrompted(boolean prompted);
	
	Language getSystemLanguage();

	String getVersion();
}
