/*
 * Keeps an int stored shifted by a random per-instance offset from 10 to 1000. For example, with
 * value 5 and offset 300 it stores 305, and getValue returns 5.
 */
package app.util;

import com.badlogic.gdx.math.MathUtils;

public class OffsetCounter {

	private final int offset = MathUtils.random(10, 1000);
	private int value = 0;
	
	public OffsetCounter(int value) {
		this.value = value + offset;
	}
	
	public int getValue() {
		return value - offset;
	}
	
	public void setValue(int value) {
		this.value = value + offset;
	}
}
