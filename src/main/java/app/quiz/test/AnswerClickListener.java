/*
 * One instance serves every answer button: it compares the clicked button with the content group's
 * correct button by identity and passes the outcome to showResult.
 */
package app.quiz.test;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

class AnswerClickListener extends ClickListener {
    final TestContentGroup owner;

    AnswerClickListener(TestContentGroup owner) {
        this.owner = owner;
    }

    @Override
    public void clicked(InputEvent event, float x, float y) {
        AnswerButton clicked = (AnswerButton) event.getListenerActor();
        owner.showResult(owner.correctButton == clicked, clicked);
    }
}
