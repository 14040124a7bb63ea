/*
 * Each constant ties its stored index, which is its ordinal, to the Locale to apply.
 */
package app.core;

import app.language.LanguageOption;

import java.util.Locale;

/**
 * The order is the stored index (LanguageSetting.types) and CreditGroup's ordinals.
 */
public enum Language implements LanguageOption {
	/**
	 * Locale.getDefault() runs once, when the enum initializes, so a later Locale.setDefault
	 * leaves TYPE_AUTO's locale unchanged.
	 */
	TYPE_AUTO(Locale.getDefault()),
	TYPE_ENGLISH(Locale.ENGLISH),
	TYPE_CHINESE(Locale.CHINESE),
	TYPE_JAPANESE(Locale.JAPANESE);

	private final Locale locale;

	Language(Locale locale) {
		this.locale = locale;
	}

	@Override
	public int getIndex() {
		return ordinal();
	}

	@Override
	public Locale getLocale() {
		return locale;
	}
}
