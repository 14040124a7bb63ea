/*
 * Next-button listener: it resets the content group's buttons for a new question, then asks the
 * host, which must be a TestScreen, to show it.
 */
package app.quiz.test;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

class TestButtonListener extends ClickListener {
    final TestContentGroup owner;

    TestButtonListener(TestContentGroup owner) {
        this.owner = owner;
    }

    @Override
    public void clicked(InputEvent event, float x, float y) {
        owner.reset();
        ((TestScreen) owner.host).showQuestion();
    }
}
