/*
 * Option callback holding a TestContentGroup, so option-button clicks can reach its question and
 * option button.
 */
package app.quiz.test;

class ContentCallback implements OptionCallback {
    final TestContentGroup owner;

    ContentCallback(TestContentGroup owner) {
        this.owner = owner;
    }
}
