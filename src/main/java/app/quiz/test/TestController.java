/*
 * Empty marker type handed to status groups; TestScreen implements it.
 */
package app.quiz.test;

public interface TestController {

}
