/*
 * Empty interface used as the canvas group's host type; TingxieScreen implements it.
 */
package app.dictation;

public interface TingxieController {}
