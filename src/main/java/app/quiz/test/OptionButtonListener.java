/*
 * Touch listener that lowers the count label from 53 to 51 while the finger is on the button, and
 * plays the question's sound on click while the count lasts.
 */
package app.quiz.test;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.utils.Timer;

class OptionButtonListener extends ClickListener {
    final OptionButton owner;

    OptionButtonListener(OptionButton owner) {
        this.owner = owner;
    }

    @Override
    public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
        if (super.touchDown(event, x, y, pointer, button)) {
            if (owner.countLabel != null && !owner.isDisabled()) {
                owner.countLabel.setY(51f);
            }
            return true;
        } else {
            return false;
        }
    }

    @Override
    public void touchDragged(InputEvent event, float x, float y, int pointer) {
        super.touchDragged(event, x, y, pointer);

        float ly = 53f;
        // Dragging off the button lifts the label back to 53, and dragging back on lowers it to
        // 51, following the pressed look.
        if (isOver(owner, x, y)) {
            ly = 51f;
        }

        if (owner.countLabel != null && !owner.isDisabled()) {
            owner.countLabel.setY(ly);
        }
    }

    @Override
    public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
        super.touchUp(event, x, y, pointer, button);

        if (owner.countLabel != null && !owner.isDisabled()) {
            owner.countLabel.setY(53f);
        }
    }

    @Override
    public void clicked(InputEvent event, float x, float y) {
        // The callback must be a ContentCallback set through setCallback before the first click,
        // or this line fails.
        ContentCallback myCallback = (ContentCallback) owner.callback;
        // Checked before the decrement, so the click that takes the count from 1 to 0 still plays;
        // later clicks on the disabled button do not.
        if (!myCallback.owner.optionButton.isDisabled()) {
            Timer.schedule(new HeartDeductTask(myCallback), 0.3f);
        }

        // A zero count, as left by deactivate, skips the decrement. Example: from 3, three clicks
        // show 2, 1, 0, and the third disables the button.
        if (owner.count > 0) {
            --owner.count;
            if (owner.count == 0) {
                owner.setDisabled(true);
            }
            if (owner.countLabel != null) {
                owner.countLabel.setText(String.valueOf(owner.count));
            }
        }
    }
}
