/*
 * Single-method callback that playIntro carries until the intro ends.
 */
package app.quiz.test;

public interface TransitionCallback {
   void onComplete();
}
