/*
 * Holds tables of Korean vowels, consonants and precomposed syllables, and picks random syllables
 * from them for quiz questions. The vowels come in two groups of 10 and 11. Each syllable table
 * has one row per consonant (19 rows) and one column per vowel of its group, so
 * syllablesGroupA[row][col] is built from consonants[row] and vowelsGroupA[col], and group B
 * follows the same rule. vowelIndex maps a vowel to one index across both groups. randomQuestion
 * returns a FayinEntry carrying a random syllable together with its vowel and consonant.
 */
package app.core;

import app.model.FayinEntry;

import com.badlogic.gdx.math.MathUtils;

/**
 * Utility class which provides various constants and methods for the Korean alphabet.
 */
public class HangulSyllables {
	
	// 모음
	public static final String[] vowelsGroupA = {
		"\u314f", "\u3151", "\u3153", "\u3155", "\u3157", "\u315b", "\u315c", "\u3160", "\u3161", "\u3163"
	};
	/**
	 * Eleven vowels; the indexes vowelIndex gives for this group start at vowelsGroupA.length,
	 * which is 10.
	 */
	public static final String[] vowelsGroupB = {
		"\u3150", "\u3152", "\u3154", "\u3156", "\u3158", "\u3159", "\u315a", "\u315d", "\u315e", "\u315f", "\u3162"
	};
	// 자음
	public static final String[] consonants = {
		"\u3131", "\u3134", "\u3137", "\u3139", "\u3141", "\u3142", "\u3145", "\u3147", "\u3148", "\u314a", "\u314b", "\u314c", 
		"\u314d", "\u314e", "\u3132", "\u3138", "\u3143", "\u3146", "\u3149"
	};

	// 음절
	public static final String[][] syllablesGroupA = {
		{ "\uac00", "\uac38", "\uac70", "\uaca8", "\uace0", "\uad50", "\uad6c", "\uaddc", "\uadf8", "\uae30" },
		{ "\ub098", "\ub0d0", "\ub108", "\ub140", "\ub178", "\ub1e8", "\ub204", "\ub274", "\ub290", "\ub2c8" },
		{ "\ub2e4", "\ub31c", "\ub354", "\ub38c", "\ub3c4", "\ub434", "\ub450", "\ub4c0", "\ub4dc", "\ub514" },
		{ "\ub77c", "\ub7b4", "\ub7ec", "\ub824", "\ub85c", "\ub8cc", "\ub8e8", "\ub958", "\ub974", "\ub9ac" },
		{ "\ub9c8", "\uba00", "\uba38", "\uba70", "\ubaa8", "\ubb18", "\ubb34", "\ubba4", "\ubbc0", "\ubbf8" },
		{ "\ubc14", "\ubc4c", "\ubc84", "\ubcbc", "\ubcf4", "\ubd64", "\ubd80", "\ubdf0", "\ube0c", "\ube44" },
		{ "\uc0ac", "\uc0e4", "\uc11c", "\uc154", "\uc18c", "\uc1fc", "\uc218", "\uc288", "\uc2a4", "\uc2dc" },
		{ "\uc544", "\uc57c", "\uc5b4", "\uc5ec", "\uc624", "\uc694", "\uc6b0", "\uc720", "\uc73c", "\uc774" },
		{ "\uc790", "\uc7c8", "\uc800", "\uc838", "\uc870", "\uc8e0", "\uc8fc", "\uc96c", "\uc988", "\uc9c0" },
		{ "\ucc28", "\ucc60", "\ucc98", "\uccd0", "\ucd08", "\ucd78", "\ucd94", "\uce04", "\uce20", "\uce58" },
		{ "\uce74", "\uceac", "\ucee4", "\ucf1c", "\ucf54", "\ucfc4", "\ucfe0", "\ud050", "\ud06c", "\ud0a4" },
		{ "\ud0c0", "\ud0f8", "\ud130", "\ud168", "\ud1a0", "\ud210", "\ud22c", "\ud29c", "\ud2b8", "\ud2f0" },
		{ "\ud30c", "\ud344", "\ud37c", "\ud3b4", "\ud3ec", "\ud45c", "\ud478", "\ud4e8", "\ud504", "\ud53c" },
		{ "\ud558", "\ud590", "\ud5c8", "\ud600", "\ud638", "\ud6a8", "\ud6c4", "\ud734", "\ud750", "\ud788" },
		{ "\uae4c", "\uae84", "\uaebc", "\uaef4", "\uaf2c", "\uaf9c", "\uafb8", "\ub028", "\ub044", "\ub07c" },
		{ "\ub530", "\ub568", "\ub5a0", "\ub5d8", "\ub610", "\ub680", "\ub69c", "\ub70c", "\ub728", "\ub760" },
		{ "\ube60", "\ube98", "\ubed0", "\ubf08", "\ubf40", "\ubfb0", "\ubfcc", "\uc03c", "\uc058", "\uc090" },
		{ "\uc2f8", "\uc330", "\uc368", "\uc3a0", "\uc3d8", "\uc448", "\uc464", "\uc4d4", "\uc4f0", "\uc528" },
		{ "\uc9dc", "\uca14", "\uca4c", "\uca84", "\ucabc", "\ucb2c", "\ucb48", "\ucbb8", "\ucbd4", "\ucc0c" }
	};
	
	/**
	 * Same layout as syllablesGroupA, but with 11 columns, one per entry of vowelsGroupB.
	 */
	public static final String[][] syllablesGroupB = {
		{ "\uac1c", "\uac54", "\uac8c", "\uacc4", "\uacfc", "\uad18", "\uad34", "\uad88", "\uada4", "\uadc0", "\uae14" },
		{ "\ub0b4", "\ub0ec", "\ub124", "\ub15c", "\ub194", "\ub1b0", "\ub1cc", "\ub220", "\ub23c", "\ub258", "\ub2ac" },
		{ "\ub300", "\ub338", "\ub370", "\ub3a8", "\ub3e0", "\ub3fc", "\ub418", "\ub46c", "\ub488", "\ub4a4", "\ub4f8" },
		{ "\ub798", "\ub7d0", "\ub808", "\ub840", "\ub878", "\ub894", "\ub8b0", "\ub904", "\ub920", "\ub93c", "\ub990" },
		{ "\ub9e4", "\uba1c", "\uba54", "\uba8c", "\ubac4", "\ubae0", "\ubafc", "\ubb50", "\ubb6c", "\ubb88", "\ubbdc" },
		{ "\ubc30", "\ubc68", "\ubca0", "\ubcd8", "\ubd10", "\ubd2c", "\ubd48", "\ubd9c", "\ubdb8", "\ubdd4", "\ube28" },
		{ "\uc0c8", "\uc100", "\uc138", "\uc170", "\uc1a8", "\uc1c4", "\uc1e0", "\uc234", "\uc250", "\uc26c", "\uc2c0" },
		{ "\uc560", "\uc598", "\uc5d0", "\uc608", "\uc640", "\uc65c", "\uc678", "\uc6cc", "\uc6e8", "\uc704", "\uc758" },
		{ "\uc7ac", "\uc7e4", "\uc81c", "\uc854", "\uc88c", "\uc8a8", "\uc8c4", "\uc918", "\uc934", "\uc950", "\uc9a4" },
		{ "\ucc44", "\ucc7c", "\uccb4", "\uccec", "\ucd24", "\ucd40", "\ucd5c", "\ucdb0", "\ucdcc", "\ucde8", "\uce3c" },
		{ "\uce90", "\ucec8", "\ucf00", "\ucf38", "\ucf70", "\ucf8c", "\ucfa8", "\ucffc", "\ud018", "\ud034", "\ud088" },
		{ "\ud0dc", "\ud114", "\ud14c", "\ud184", "\ud1bc", "\ud1d8", "\ud1f4", "\ud248", "\ud264", "\ud280", "\ud2d4" },
		{ "\ud328", "\ud360", "\ud398", "\ud3d0", "\ud408", "\ud424", "\ud440", "\ud494", "\ud4b0", "\ud4cc", "\ud520" },
		{ "\ud574", "\ud5ac", "\ud5e4", "\ud61c", "\ud654", "\ud670", "\ud68c", "\ud6e0", "\ud6fc", "\ud718", "\ud76c" },
		{ "\uae68", "\uaea0", "\uaed8", "\uaf10", "\uaf48", "\uaf64", "\uaf80", "\uafd4", "\uaff0", "\ub00c", "\ub060" },
		{ "\ub54c", "\ub584", "\ub5bc", "\ub5f4", "\ub62c", "\ub648", "\ub664", "\ub6b8", "\ub6d4", "\ub6f0", "\ub744" },
		{ "\ube7c", "\ubeb4", "\ubeec", "\ubf24", "\ubf5c", "\ubf78", "\ubf94", "\ubfe8", "\uc004", "\uc020", "\uc074" },
		{ "\uc314", "\uc34c", "\uc384", "\uc3bc", "\uc3f4", "\uc410", "\uc42c", "\uc480", "\uc49c", "\uc4b8", "\uc50c" },
		{ "\uc9f8", "\uca30", "\uca68", "\ucaa0", "\ucad8", "\ucaf4", "\ucb10", "\ucb64", "\ucb80", "\ucb9c", "\ucbf0" }
	};
	
	/**
	 * Returns the index of a vowel, counting the vowels of the second group after those of the first.
	 * 
	 * @param s the vowel as {@link String}
	 * @return the vowel index
	 */
	public static int vowelIndex( final String s) {
		// vowel index
		int vowelIndex = 0;
		// 1 if the vowel belongs to the first group, 0 otherwise
		int group = 0;
		// get vowel group
		boolean isInVowelsGroupA = false;
		
		// The ten literals here are the same strings as vowelsGroupA, so the two must be changed
		// together. A null s throws NullPointerException at the first equals call.
		if (s.equals("\u314f") || s.equals("\u3151") || s.equals("\u3153") || s.equals("\u3155") || 
				s.equals("\u3157") || s.equals("\u315b") || s.equals("\u315c") || s.equals("\u3160") || s.equals("\u3161") || s.equals("\u3163"))
			isInVowelsGroupA = true;
		// group stays 0 for anything outside group A, including strings that belong to neither
		// group.
		if (isInVowelsGroupA)
			group = 1;
		String[] vowels;
		if (group == 1) {
			vowels = vowelsGroupA;
		}
		else {
			vowels = vowelsGroupB;
		}
		// Linear search for the exact string; if nothing matches, vowelIndex stays 0.
		for (int i = 0; i < vowels.length; ++i) {
			if (vowels[i].equals(s)) {
				vowelIndex = i;
				break;
			}
		}
		// Shifts group B indexes past group A. For example, vowelsGroupB[2] gives 2 + 10 = 12 and
		// vowelsGroupA[3] gives 3. A string in neither group gives 0 + 10 = 10, the same result as
		// vowelsGroupB[0].
		if (group == 0)
			vowelIndex += vowelsGroupA.length;
		
		return vowelIndex;
	}
	
	/**
	 * Utility method to get a random question for quiz
	 * 
	 * @param index 0 for the first vowel group, 1 for the second, anything else for either
	 * @return a random syllable with its vowel and consonant
	 */
	public static FayinEntry randomQuestion(int index) {
		
		// Index 0 draws from group A and 1 from group B. Any other value flips a coin with
		// MathUtils.randomBoolean(), so each group gets even odds whatever its size.
		switch (index) {
		case 0 : return randomSyllableFromA();
		case 1 : return randomSyllableFromB();
		default :
			if (MathUtils.randomBoolean())
				return randomSyllableFromA();
			else
				return randomSyllableFromB();
		}
	}
	
	private static FayinEntry randomSyllableFromA() {
		// MathUtils.random(int, int) includes both ends, so col runs 0..9 and row runs 0..18.
		// Taking the width from row 0 relies on every row having the same length.
		int col = MathUtils.random(0, syllablesGroupA[0].length - 1);
		int row = MathUtils.random(0, syllablesGroupA.length - 1);
		String ss = syllablesGroupA[row][col];
		// The row picks the consonant and the column picks the vowel, matching the table layout;
		// consonants has 19 entries, one per row.
		String consonant = consonants[row];
		String vowel = vowelsGroupA[col];
		return new FayinEntry(vowel, consonant, ss);
	}
	
	private static FayinEntry randomSyllableFromB() {
		// Columns run 0..10 here because the group B table is 11 wide.
		int col = MathUtils.random(0, syllablesGroupB[0].length - 1);
		int row = MathUtils.random(0, syllablesGroupB.length - 1);
		String ss = syllablesGroupB[row][col];
		String consonant = consonants[row];
		String vowel = vowelsGroupB[col];
		// FayinEntry receives the vowel, the consonant, then the syllable, in the same order as
		// the group A method.
		return new FayinEntry(vowel, consonant, ss);
	}
}
