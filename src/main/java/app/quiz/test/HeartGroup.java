/*
 * Heart counter shown as an icon and a number label, backed by an OffsetCounter built with 5 and a
 * label that starts at "5". setHearts updates the counter and label together; shake gives a red,
 * jittering cue and queues HeartColorReset to restore the colour once the jitter ends.
 */
package app.quiz.test;

import app.graphics.TextureUtils;
import app.core.GlobalAssets;
import app.util.OffsetCounter;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.ParallelAction;
import com.badlogic.gdx.scenes.scene2d.actions.SequenceAction;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Align;

public class HeartGroup extends Table {
    /**
     * Package-visible so HeartColorReset can restore it.
     */
    static final Color normalColor = Color.BLACK;
    private static final Color lowColor = Color.RED;

    private GlobalAssets assets = null;

    Label heartLabel = null;
    private OffsetCounter hearts = new OffsetCounter(5);
    /**
     * Resting position saved at the start of a shake, so the jitter and the final snap-back are
     * measured from it and not from a jittered spot.
     */
    private float homeX, homeY;

    public HeartGroup() {
        super();

        setName("HeartGroup");

        assets = GlobalAssets.getInstance();

        align(Align.left);

        Image icon = new Image(TextureUtils.findRegion(assets.testImagesAtlas, "heart"));
        add(icon).width(32f);

        Label.LabelStyle labelStyle = new Label.LabelStyle();
        labelStyle.font = assets.getFont();
        labelStyle.fontColor = normalColor;

        heartLabel = new Label("5", labelStyle);
        heartLabel.setAlignment(Align.left);
        heartLabel.setFontScale(0.9f);
        add(heartLabel).width(50f).padRight(10f).padTop(1f);
    }

    public int getHearts() {
        return hearts.getValue();
    }

    public void setHearts(int n) {
        // Negative counts clamp to 0, so setHearts(-2) shows 0; the label is refreshed from
        // getHearts, so it shows what the counter holds.
        if (n < 0) {
            n = 0;
        }
        hearts.setValue(n);
        heartLabel.setText(String.valueOf(getHearts()));
    }

    /**
     * Turns the count red, jitters the group horizontally around its resting position, then snaps
     * back and restores the colour.
     */
    public void shake() {
        heartLabel.getStyle().fontColor = lowColor;

        // save the original position, unless a running shake has already moved the group
        if (!hasActions()) {
            homeX = getX();
            homeY = getY();
        }
        float x = homeX;
        float y = homeY;

        // A SequenceAction held as its ParallelAction parent; the moves run one after another,
        // each zero-duration moveTo taking one frame.
        ParallelAction action = new SequenceAction();
        float amp = 15f;
        // Amplitude shrinks by one per step: the first move lands within 15 units of home, the
        // fifteenth within 1, so the shake dies down.
        for (int i = 0; i < 15; ++i) {
            // generate a random position
            float rx = MathUtils.random(x - amp, x + amp);

            // move
            action.addAction(Actions.moveTo(rx, y));

            // reduce amplitude
            amp -= 1f;
            if (amp < 1f) {
                amp = 1f;
            }
        }
        // Cancelling a running shake also drops its pending colour reset, which the new sequence
        // queues again at its end.
        clearActions();
        addAction(Actions.sequence(action, Actions.moveTo(x, y),
                Actions.run(new HeartColorReset(this))));
    }
}
