/*
 * Shared deck that hands out syllable entries one at a time, so next never runs out. Whenever the
 * deck is empty, it refills with 10 random entries of distinct syllables for the current mode, and
 * a setMode call takes effect at that refill. reset drops the shared instance, so getInstance then
 * builds a fresh deck.
 */
package app.quiz;

import app.core.HangulSyllables;
import app.model.FayinEntry;

import com.badlogic.gdx.utils.Array;

public class CardDeck
{
	private static final int CARD_COUNT = 10;
	private static CardDeck instance;
	private Array<FayinEntry> cards = new Array<FayinEntry>();
	private int mode = 2;
	private int index = 0;

	public void refill()
    {
    	cards.clear();
    	index = 0;
    	
    	for (int i = 0; i < CARD_COUNT; ++i)
    	{
    		FayinEntry e;
    		boolean found = false;
    		
    		// Redraws until the syllable is new to this batch; the pool for mode must hold at
    		// least 10 distinct syllables or this loop does not end.
    		do
    		{
    			found = false;
    			e = HangulSyllables.randomQuestion(mode);
        		
        		if (cards.size > 0)
        		{
        			for (int c = 0; c < cards.size; ++c)
                	{
        				if (cards.get(c).syllable().equals(e.syllable()))
        				{
        					found = true;
        					break;
        				}
                	}
        		}
    		} while (found == true);
    		
    		cards.add(e);
    	}

    	cards.shuffle();
    }
    
    public static CardDeck getInstance()
    {
    	if (instance == null)
    		instance = new CardDeck();
    	
    	return instance;
    }
	
	public void reset()
	{
		instance = null;

		if (cards != null)
		{
			cards.clear();
			cards = null;
		}
	}
	
	public void setMode(int m)
    {
    	mode = m;
    }

    public FayinEntry next()
    {
    	if (index >= cards.size)
    		refill();
    	
    	FayinEntry face = cards.get(index);
    	
    	index++;
    	
    	return face;
    }
}
