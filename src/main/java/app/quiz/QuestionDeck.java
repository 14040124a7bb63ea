/*
 * Builds and hands out a shuffled list of multiple-choice questions from stored options. refill
 * reads the question count and content option from PreferenceStore, picks answers with distinct
 * syllables and gives each one three distractors sharing its consonant. next then returns the
 * questions in order and returns null once none remain. It never refills on its own, so refill
 * must run before next.
 */
package app.quiz;

import app.core.HangulSyllables;
import app.core.PreferenceStore;
import app.model.FayinEntry;
import app.model.QuestionSet;

import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.utils.Array;

public class QuestionDeck
{
    private static QuestionDeck instance;
    private Array<QuestionSet> sets = new Array<QuestionSet>();
	private int cursor = 0;
	private int contentMode = 0;

	public void refill()
    {
    	int count = 20;
    	// Options 0, 1, 2 and 3 give 20, 30, 50 and 100 questions; any other stored value keeps
    	// 20.
    	int type = PreferenceStore.getInstance().getInt("OptionCountData", 0);
    	
    	switch (type)
    	{
    	case 0:
    		count = 20;
    		break;
    	case 1:
    		count = 30;
    		break;
    	case 2:
    		count = 50;
    		break;
    	case 3:
    		count = 100;
    		break;
    	}
    	
    	contentMode = PreferenceStore.getInstance().getInt("OptionContentData", 0);
    	
    	// option 1 -> group A only (0), option 2 -> group B only (1), anything else -> both groups (2)
    	switch (contentMode)
    	{
    	case 1:
    		contentMode = 0;
    		break;
    	case 2:
    		contentMode = 1;
    		break;
    	default:
    		contentMode = 2;
    		break;
    	}
    	
    	sets.clear();
    	cursor = 0;
    	
    	for (int i = 0; i < count; ++i)
    	{
    		QuestionSet qs = new QuestionSet();
    		
    		FayinEntry e;
    		boolean found = false;
    		
    		do
    		{
    			found = false;
    			e = HangulSyllables.randomQuestion(contentMode);
        		
        		if (sets.size > 0)
        		{
        			for (int c = 0; c < sets.size; ++c)
                	{
        				if (sets.get(c).syllable.syllable().equals(e.syllable()))
        				{
        					found = true;
        					break;
        				}
                	}
        		}
    		} while (found == true);
    		
    		qs.syllable = e;
    		qs.choices.add(e);
    		
    		for (int c = 0; c < 3; ++c)
    		{
    			FayinEntry choice;
    			// Loops until a candidate passes both checks, so each consonant row needs at least
    			// three acceptable syllables besides the answer or refill never returns.
    			while (true)
    			{
    				int index = 0;
    				
    				// The answer's consonant picks the row of the syllable tables; if it is not
    				// found in consonants, the row stays 0.
    				for (int j = 0; j < HangulSyllables.consonants.length; ++j)
            		{
            			if (HangulSyllables.consonants[j].equals(e.consonant()))
            			{
            				index = j;
            				break;
            			}
            		}
    				
    				int vowel = 0;
    				
    				// In mode 2 each attempt flips a coin between group B and group A; modes 0 and
    				// 1 stay on A and B.
    				if (contentMode == 2)
        			{
        				if (!MathUtils.randomBoolean())
        					vowel = 1;
        			}
    				else
    				{
    					if (contentMode == 1)
            			{
    						vowel = 1;
            			}
    				}
    				
    				// Row 0's length is used as the column count for every row. Column n also
    				// indexes the matching vowel list, which keeps syllable, consonant and vowel
    				// aligned.
    				int limit = vowel == 1 ? HangulSyllables.syllablesGroupB[0].length : HangulSyllables.syllablesGroupA[0].length;
    				
    				int n = MathUtils.random(0, limit - 1);
    				String syllable;
    				String consonant;
    				String v;
    				
    				if (vowel == 1)
    				{
    					syllable = HangulSyllables.syllablesGroupB[index][n];
    					consonant = HangulSyllables.consonants[index];
    					v = HangulSyllables.vowelsGroupB[n];
    				}
    				else
    				{
    					syllable = HangulSyllables.syllablesGroupA[index][n];
    					consonant = HangulSyllables.consonants[index];
						v = HangulSyllables.vowelsGroupA[n];
    				}
    				
    				choice = new FayinEntry(v, consonant, syllable);
    				    				
    				boolean exists = false;

            		if (qs.choices.size > 0)
            		{
            			for (int x = 0; x < qs.choices.size; ++x)
                    	{
            				if (qs.choices.get(x).syllable().equals(choice.syllable()))
                    		{
            					exists = true;
                    			break;
                    		}
                    	}
            		}

    				if (!exists)
            		{
						String choiceVowel1 = qs.syllable.vowel();
						String choiceVowel2 = choice.vowel();
						
						boolean isSimilarVowel = false;
						// A candidate is also rejected when its vowel and the answer's fall in the
						// same confusable set (ㅐ/ㅔ, ㅒ/ㅖ or ㅚ/ㅙ/ㅞ), so an answer with ㅐ rejects a
						// candidate with ㅔ. Only the answer is compared, not the other
						// distractors.
						if (((choiceVowel1.equals("ㅐ") || choiceVowel1.equals("ㅔ")) && (choiceVowel2.equals("ㅐ") || choiceVowel2.equals("ㅔ"))) ||
							((choiceVowel1.equals("ㅒ") || choiceVowel1.equals("ㅖ")) && (choiceVowel2.equals("ㅒ") || choiceVowel2.equals("ㅖ"))) ||
							((choiceVowel1.equals("ㅚ") || choiceVowel1.equals("ㅙ") || choiceVowel1.equals("ㅞ")) && (choiceVowel2.equals("ㅚ") || choiceVowel2.equals("ㅙ") || choiceVowel2.equals("ㅞ"))))
						{
							isSimilarVowel = true;
						}
						
						if (!isSimilarVowel)
							break;
					}
    			}

    			qs.choices.add(choice);
    		}
    		
    		// Shuffling puts the answer at a random position among the four choices.
    		qs.choices.shuffle();
    		
    		sets.add(qs);
    	}

    	sets.shuffle();
    }
    
    public static QuestionDeck getInstance()
    {
    	if (instance == null)
    		instance = new QuestionDeck();
    	
    	return instance;
    }
	
	public void reset()
	{
		instance = null;

		if (sets != null)
		{
			sets.clear();
			sets = null;
		}
	}

    public QuestionSet next()
    {
    	if (cursor >= sets.size)
    		return null;
    	
    	QuestionSet qs = sets.get(cursor);
    	
    	cursor++;
    	
    	return qs;
    }
    
    public int size()
    {
    	// Reports 0 after reset has nulled the list.
    	return sets == null ? 0 : sets.size;
    }
    
    public boolean isExhausted()
    {
    	return cursor >= sets.size;
    }
}
