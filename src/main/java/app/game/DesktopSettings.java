/*
 * Implements the platform settings for the desktop using the JVM's locale. A stored language wins
 * unless it is TYPE_AUTO. In that case the system locale's language code chooses Chinese, Japanese
 * or English.
 */
package app.game;

import app.core.AppSettings;
import app.core.Language;
import app.language.LanguageSetting;

import com.badlogic.gdx.Gdx;

import java.util.Locale;

/**
 * The settings the Android launcher gave the game, for the desktop. There is no analytics or ad
 * service here: setScreenName and setShowAds only log what they are given.
 */
public class DesktopSettings implements AppSettings {

	/**
	 * Captured when the object is built, so getSystemLanguage keeps using the startup locale even
	 * after setLocale changes the default.
	 */
	private final Locale systemLocale = Locale.getDefault();
	private boolean languagePrompted = false;

	@Override
	public Language getLanguage() {
		Language language = LanguageSetting.getLanguage();
		return language == Language.TYPE_AUTO ? getSystemLanguage() : language;
	}

	@Override
	public Language getSystemLanguage() {
		String code = systemLocale.getLanguage();
		// Only the codes zh and ja are matched; any other code, such as ko or fr, gives English.
		if (code.equals("zh"))
			return Language.TYPE_CHINESE;
		if (code.equals("ja"))
			return Language.TYPE_JAPANESE;
		return Language.TYPE_ENGLISH;
	}

	@Override
	public void setLocale(Locale locale) {
		Locale.setDefault(locale);
	}

	@Override
	public void setScreenName(String name) {
		Gdx.app.log("Analytics", "screen : " + name);
	}

	@Override
	public void setShowAds(boolean enabled) {
		Gdx.app.log("Ads", "show : " + enabled);
	}

	@Override
	public void setLanguagePrompted(boolean prompted) {
		languagePrompted = prompted;
	}

	/**
	 * The project's version, written into version.txt by the build.
	 */
	@Override
	public String getVersion() {
		return Gdx.files.internal("version.txt").readString("UTF-8").trim();
	}
}
