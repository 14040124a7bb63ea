/*
 * Empty interface typing OptionButton's callback; OptionButtonListener casts it to
 * ContentCallback.
 */
package app.quiz.test;

public interface OptionCallback {
}
