/*
 * Immutable record of three strings. Besides the record accessors, vowel and consonant each have
 * two getters, and getText returns the syllable.
 */
package app.model;

/**
 * One syllable with its vowel and consonant (compatibility jamo).
 */
public record FayinEntry(String vowel, String consonant, String syllable) {

	public String getVowel() {
		return vowel;
	}

	public String getLetter() {
		return vowel;
	}

	public String getConsonant() {
		return consonant;
	}

	public String getName() {
		return consonant;
	}

	public String getText() {
		return syllable;
	}
}
