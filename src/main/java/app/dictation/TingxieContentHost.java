/*
 * Empty interface used as the content group's host type; TingxieScreen implements it.
 */
package app.dictation;

public interface TingxieContentHost {}
