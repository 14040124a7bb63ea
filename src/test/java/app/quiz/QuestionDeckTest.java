/*
 * Checks the quiz deck that QuestionDeck.getInstance() deals from, after setting the two stored
 * options that shape it. deal() writes the count and content options and refills the shared deck,
 * so each call starts a fresh deck built from those settings. The tests cover the deck size for
 * each count option and which vowel groups appear for each content option. They also check that
 * every question holds its answer plus three distinct choices that share its consonant, match the
 * syllable tables and avoid the answer's look-alike vowels.
 */
package app.quiz;

import static app.GameTestSupport.*;
import static org.junit.Assert.*;

import app.core.HangulSyllables;
import app.core.PreferenceStore;
import app.game.UpgradeGame;
import app.model.FayinEntry;
import app.model.QuestionSet;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

public class QuestionDeckTest {
	static UpgradeGame game;
	/**
	 * A and B are the two vowel groups as lists, used for membership and index lookups.
	 */
	static final List<String> A = Arrays.asList(HangulSyllables.vowelsGroupA), B = Arrays.asList(HangulSyllables.vowelsGroupB);
	/**
	 * Vowels within one of these sets must never be split between an answer and one of its
	 * distractors.
	 */
	static final List<List<String>> LOOK_ALIKE = Arrays.asList(Arrays.asList("ㅐ", "ㅔ"), Arrays.asList("ㅒ", "ㅖ"),
			Arrays.asList("ㅚ", "ㅙ", "ㅞ"));

	@BeforeClass
	public static void startGame() {
		game = start();
	}

	@AfterClass
	public static void stopGame() {
		game.dispose();
	}

	static QuestionDeck deal(int count, int content) {
		PreferenceStore.getInstance().setInt("OptionCountData", count);
		PreferenceStore.getInstance().setInt("OptionContentData", content);
		QuestionDeck deck = QuestionDeck.getInstance();
		// The option writes come before refill, which is where the deck's size and vowels are
		// settled.
		deck.refill();
		return deck;
	}

	@Test
	public void countOptionGivesTheDeckSize() {
		// Option index i maps to these sizes; for example, option 2 gives a 50-question deck.
		int[] sizes = {20, 30, 50, 100};
		for (int i = 0; i < 4; i++) {
			QuestionDeck deck = deal(i, 0);
			assertEquals(sizes[i], deck.size());
			for (int n = 0; n < sizes[i]; n++)
				assertNotNull(deck.next());
			assertTrue(deck.isExhausted());
			// Once every question is taken, next returns null instead of starting over.
			assertNull(deck.next());
		}
	}

	@Test
	public void contentOptionPicksTheVowelGroups() {
		// option 0: all, 1: single vowels (group A), 2: double vowels (group B)
		List<List<String>> groups = Arrays.asList(null, A, B);
		for (int content = 0; content < 3; content++) {
			// Count option 3 deals 100 questions, enough for both groups to show up in the "all"
			// case.
			QuestionDeck deck = deal(3, content);
			Set<String> answerVowels = new HashSet<>(), choiceVowels = new HashSet<>();
			// Draws until next returns null, so the whole deck is seen.
			for (QuestionSet q; (q = deck.next()) != null;) {
				answerVowels.add(q.syllable.vowel());
				for (FayinEntry e : q.choices)
					choiceVowels.add(e.vowel());
			}
			for (Set<String> vowels : Arrays.asList(answerVowels, choiceVowels)) {
				if (groups.get(content) == null) {
					assertTrue(vowels.stream().anyMatch(A::contains));
					assertTrue(vowels.stream().anyMatch(B::contains));
				} else
					assertTrue(vowels.toString(), groups.get(content).containsAll(vowels));
			}
		}
	}

	@Test
	public void eachQuestionHasTheAnswerAndThreeFairDistractors() {
		// Ten rounds cycle the content option through 0, 1 and 2, so the random dealing is sampled
		// several times.
		for (int round = 0; round < 10; round++) {
			QuestionDeck deck = deal(3, round % 3);
			Set<String> answers = new HashSet<>();
			for (QuestionSet q; (q = deck.next()) != null;) {
				assertTrue("answers are unique in a deck", answers.add(q.syllable.syllable()));
				assertEquals(4, q.choices.size);
				// Passing false makes contains compare by equals rather than by identity.
				assertTrue(q.choices.contains(q.syllable, false));
				Set<String> texts = new HashSet<>();
				for (FayinEntry e : q.choices) {
					assertTrue(texts.add(e.syllable()));
					assertEquals(q.syllable.consonant(), e.consonant());
					int row = Arrays.asList(HangulSyllables.consonants).indexOf(e.consonant());
					// The syllable tables are indexed by consonant row and by the vowel's position
					// within its own group; for example, the third vowel of group B selects column
					// 2 of syllablesGroupB.
					String[] cells = A.contains(e.vowel()) ? HangulSyllables.syllablesGroupA[row] : HangulSyllables.syllablesGroupB[row];
					assertEquals(cells[(A.contains(e.vowel()) ? A : B).indexOf(e.vowel())], e.syllable());
					// The answer itself is skipped, because it always shares its own look-alike
					// set.
					if (e != q.syllable)
						for (List<String> set : LOOK_ALIKE)
							assertFalse(q.syllable.vowel() + " / " + e.vowel(),
									set.contains(q.syllable.vowel()) && set.contains(e.vowel()));
				}
			}
		}
	}
}
