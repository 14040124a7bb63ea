/*
 * Empty interface typing TestContentGroup's host, which callers cast to TestScreen.
 */
package app.quiz.test;

public interface ContentHost {
}
