/*
 * Plain mutable holder; any field left unset stays 0 or null.
 */
package app.model;

/**
 * One frame of data/script/text_ani.xml: where a vowel's overlay sits over its consonant.
 */
public class AnimationLayout {
	public String name;
	public float offsetX;
	public float offsetY;
	public float originX;
	public float originY;
	public float scale;
}
