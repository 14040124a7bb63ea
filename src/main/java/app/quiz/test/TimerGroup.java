/*
 * Countdown display for each question, with its length taken from the "OptionTimeData" preference.
 * act counts down while running and turns the label red in the last three seconds. On reaching
 * zero it stops and calls resetAnswer on the owner, which must be a TestScreen. An unlimited
 * setting shows "--:--" and skips all of this.
 */
package app.quiz.test;

import app.graphics.TextureUtils;
import app.core.GlobalAssets;
import app.core.PreferenceStore;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Align;

import java.util.Locale;

public class TimerGroup extends Table {
    private static final Color normalColor = Color.BLACK;
    private static final Color warningColor = Color.RED;

    private GlobalAssets assets = null;

    private float totalTime = 0f;
    private float remainingTime = 0f;
    private Label timeLabel = null;
    private boolean running = false;

    private boolean unlimited = false;

    private TestController owner = null;

    public TimerGroup(TestController owner) {
        super();

        setName("TimerGroup");

        this.owner = owner;
        this.assets = GlobalAssets.getInstance();

        PreferenceStore prefs = PreferenceStore.getInstance();
        int totalTimeChoice = prefs.getInt("OptionTimeData", 1);
        // Choice 1 (the default) gives 20 s, 2 gives 30 s, 3 gives no limit, and any other value
        // gives 10 s.
        switch (totalTimeChoice) {
            case 1:
                totalTime = 20f;
                break;
            case 2:
                totalTime = 30f;
                break;
            case 3:
                totalTime = -1f;
                break;
            default:
                totalTime = 10f;
                break;
        }
        remainingTime = totalTime;

        // -1 is the no-limit marker set just above.
        if (totalTime == -1f) {
            unlimited = true;
        }

        align(Align.left);

        Image icon = new Image(TextureUtils.findRegion(assets.testImagesAtlas, "timer"));
        add(icon).width(32f);

        Label.LabelStyle labelStyle = new Label.LabelStyle();
        labelStyle.font = assets.getFont();
        labelStyle.fontColor = normalColor;

        timeLabel = new Label("", labelStyle);
        timeLabel.setAlignment(Align.left);
        timeLabel.setFontScale(0.9f);
        refreshTime();
        add(timeLabel).width(50f).padRight(10f).padTop(1f);
    }

    @Override
    public void act(float dt) {
        super.act(dt);

        // With no limit, the countdown, the colour change and the label refresh are all skipped.
        if (unlimited) {
            return;
        }

        // Colours are compared by reference and written only when they differ; both are shared
        // Color constants.
        if (remainingTime > 3f) {
            if (timeLabel.getStyle().fontColor != normalColor) {
                timeLabel.getStyle().fontColor = normalColor;
            }
        } else {
            if (timeLabel.getStyle().fontColor != warningColor) {
                timeLabel.getStyle().fontColor = warningColor;
            }
        }

        if (running) {
            remainingTime -= dt;
            // running is cleared so the timeout fires once; resetTimer and setRunning(true) are
            // needed to start again.
            if (remainingTime <= 0f) {
                remainingTime = 0f;
                running = false;
                ((TestScreen) owner).resetAnswer();
            } else if (remainingTime > 99f) {
                remainingTime = 99f;
            }

            refreshTime();
        }
    }

    private void refreshTime() {
        if (unlimited) {
            timeLabel.setText("--:--");
        } else {
            // Shows seconds and hundredths: 12.345 gives intT 12, frac 34 and "12:34"; frac is
            // truncated, not rounded.
            float t = remainingTime;
            int intT = (int) t;
            int frac = (int) (100f * (t - intT));
            timeLabel.setText(String.format(Locale.US, "%02d:%02d", intT, frac));
        }
    }

    public void resetTimer() {
        // Leaves running unchanged; call setRunning(true) to count down again.
        remainingTime = totalTime;
        refreshTime();
    }

    public void setRunning(boolean running) {
        this.running = running;
    }
}
