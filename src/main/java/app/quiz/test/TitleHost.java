/*
 * Empty interface typing TitleGroup's host; it declares no methods.
 */
package app.quiz.test;

public interface TitleHost {
}
