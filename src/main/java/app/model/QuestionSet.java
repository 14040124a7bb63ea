package app.model;

import com.badlogic.gdx.utils.Array;

public class QuestionSet
{
	/**
	 * The correct entry. It is also one of the items in choices.
	 */
	public FayinEntry syllable = null;
	public Array<FayinEntry> choices = new Array<FayinEntry>(); // the answer and 3 other choices
}
