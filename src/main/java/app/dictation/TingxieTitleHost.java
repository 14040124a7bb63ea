/*
 * Empty interface used as the title group's host type; TingxieScreen implements it.
 */
package app.dictation;

public interface TingxieTitleHost {}
