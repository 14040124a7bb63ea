/*
 * Empty interface with no methods; TingxieScreen implements it.
 */
package app.dictation;

public interface TingxieCallbacks {}
