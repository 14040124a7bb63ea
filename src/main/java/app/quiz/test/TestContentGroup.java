/*
 * Question area of the listening test, with four answer buttons, a next button, a replay option
 * button and a wrong-answer flash. showQuestion fills and animates the answers and keeps them
 * untouchable until the last entrance animation runs AnswerAnimationEnd. A click reaches
 * showResult through AnswerClickListener; showResult marks the buttons, slides in the next button
 * unless the QuestionDeck is exhausted, and reports to the host. The next button's listener calls
 * reset and then asks the host for the next question; the host must be a TestScreen, since both
 * paths cast it.
 */
package app.quiz.test;

import app.graphics.TextureUtils;
import app.core.DrawUtil;
import app.core.GlobalAssets;
import app.core.SoundManager;
import app.model.FayinEntry;
import app.model.QuestionSet;
import app.quiz.QuestionDeck;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.scenes.scene2d.utils.Drawable;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;

public class TestContentGroup extends Group {
    AnswerButton[] answerButtons = null;
    private GlobalAssets assets = null;
    QuestionSet question = null;
    /**
     * The button whose text equals the question syllable; set by showQuestion and read by
     * showResult and AnswerClickListener.
     */
    AnswerButton correctButton = null;
    private Button nextButton = null;
    OptionButton optionButton = null;
    private WrongEffect wrongEffect = null;

    ContentHost host = null;

    /**
     * Resting spot of the next button, saved once so each slide-in ends at the same place.
     */
    private Vector2 nextButtonHome = new Vector2();

    /**
     * One listener shared by all answer buttons; it finds the clicked button through the event.
     */
    private ClickListener answerListener = new AnswerClickListener(this);

    public TestContentGroup(ContentHost host) {
        super();

        setName("TestContentGroup");

        this.host = host;
        this.assets = GlobalAssets.getInstance();

        setVisible(false);

        // the next button
        Button.ButtonStyle style = new Button.ButtonStyle();
        TextureAtlas.AtlasRegion ar = TextureUtils.findRegion(assets.defaultImagesAtlas, "nextbutton");
        Drawable up = new TextureRegionDrawable(ar);
        style.up = up;
        ar = TextureUtils.findRegion(assets.defaultImagesAtlas, "nextbutton_down");
        Drawable down = new TextureRegionDrawable(ar);
        style.down = down;
        nextButton = new Button(style);
        nextButton.setPosition(16f + 337f, DrawUtil.flipY(258f - 12f, nextButton.getHeight()));
        nextButtonHome.set(nextButton.getX(), nextButton.getY());
        nextButton.setOrigin(nextButton.getWidth() / 2f, nextButton.getHeight());
        nextButton.addListener(new TestButtonListener(this));
        addActor(nextButton);

        // create the 4 answer buttons
        answerButtons = new AnswerButton[4];
        for (int i = 0; i < answerButtons.length; ++i) {
            // Each button gets its own style because AnswerButton swaps the style's up drawable in
            // place; a shared style would mark every button at once.
            TextButton.TextButtonStyle buttonStyle = new TextButton.TextButtonStyle();
            buttonStyle.font = assets.getFont();
            buttonStyle.fontColor = Color.BLACK;
            ar = TextureUtils.findRegion(assets.testImagesAtlas, "test_button");
            up = new TextureRegionDrawable(ar);
            buttonStyle.up = up;
            ar = TextureUtils.findRegion(assets.testImagesAtlas, "test_button_down");
            down = new TextureRegionDrawable(ar);
            buttonStyle.down = down;
            buttonStyle.pressedOffsetY = -5f;

            answerButtons[i] = new AnswerButton("\uac00", buttonStyle);
            answerButtons[i].getLabel().setFontScale(1.6f);
            answerButtons[i].addListener(answerListener);

            answerButtons[i].setX(18f);
            answerButtons[i].setY(DrawUtil.flipY(322f + i * 95f, answerButtons[i].getHeight()));

            addActor(answerButtons[i]);
        }

        optionButton = new OptionButton();
        // Centred horizontally in a width of 480.
        optionButton.setX((480f - optionButton.getWidth()) / 2f);
        optionButton.setY(DrawUtil.flipYBelowActor(optionButton, 160f));
        optionButton.setCallback(new ContentCallback(this));
        optionButton.setVisible(false);
        addActor(optionButton);

        // Added last so it draws above the buttons; WrongEffect ignores touches, so it never
        // blocks them.
        wrongEffect = new WrongEffect();
        addActor(wrongEffect);
    }

    public void showResult(boolean correct, AnswerButton clicked) {
        // Disabled first so a second click cannot resubmit before the next question.
        setAnswersDisabled(true);

        if (!correct) {
            // display the wrong animation
            Actor effect = wrongEffect;
            effect.clearActions();
            // alpha(0) restarts a flash still in progress; the image fades in and out over 0.6
            // seconds and stays visible but transparent afterwards.
            effect.addAction(Actions.sequence(Actions.alpha(0f), Actions.alpha(1f, 0.3f, Interpolation.sine),
                    Actions.alpha(0f, 0.3f, Interpolation.sine)));
            effect.setVisible(true);

            // clicked may be null, in which case only the correct button is marked.
            if (clicked != null) {
                clicked.showWrong();
            }
        }
        // The correct choice is always marked, including after a wrong click. correctButton must
        // already be set by showQuestion.
        correctButton.showRight();

        boolean endOfTest = QuestionDeck.getInstance().isExhausted();

        // show and enable the next button if at least one question is not done yet
        if (!endOfTest) {
            float x = nextButtonHome.x;
            float y = nextButtonHome.y;
            nextButton.clearActions();
            // Starts off the right edge at x 480 and eases to its home over 0.3 seconds.
            nextButton.addAction(Actions.sequence(Actions.moveTo(480f, y),
                    Actions.moveTo(x, y, 0.3f, Interpolation.pow3Out)));
            nextButton.setVisible(true);
            // Switches to unlimited replay of the pronunciation once the question is answered; on
            // the last question the option button keeps its state.
            optionButton.deactivate();
        }

        // report the result to the host
        ((TestScreen) host).submitAnswer(correct, endOfTest);
    }

    public void showQuestion(QuestionSet q) {
        question = q;

        // hide the next button
        nextButton.setVisible(false);
        setAnswersDisabled(true);

        // fill the buttons with the choices
        for (int i = 0; i < answerButtons.length; ++i) {
            // question.choices must hold at least four entries; only the first four are shown.
            final FayinEntry qs = question.choices.get(i);
            final AnswerButton b = answerButtons[i];
            b.setText(qs.getText());
            b.setUserObject(qs);
            // Matched by text; if several choices match, the last one wins.
            if (question.syllable.getText().equals(qs.getText())) {
                correctButton = b;
            }

            Actor choice = answerButtons[i];
            float x = choice.getX();
            float y = choice.getY();
            choice.clearActions();
            choice.setColor(1f, 1f, 1f, 0f);
            // Staggered by 0.1 s per index: button 0 fades in over 0 to 0.3 s and button 3 over
            // 0.3 to 0.6 s, so the last finishes last and its AnswerAnimationEnd enables input.
            choice.addAction(Actions.sequence(Actions.delay(0.1f * i), Actions.alpha(1f, 0.3f, Interpolation.fade)));
            // Runs alongside the fade: the button jumps 20 units up and slides back down in the
            // same window.
            choice.addAction(Actions.sequence(Actions.moveTo(x, y + 20f), Actions.delay(0.1f * i),
                    Actions.moveTo(x, y, 0.3f, Interpolation.fade), Actions.run(new AnswerAnimationEnd(this, i))));
        }
        setVisible(true);

        // play the pronunciation
        SoundManager.playPronunciation(q.syllable);
    }

    void setAnswersDisabled(boolean disabled) {
        // Uses touchability instead of Button disabling, so the buttons keep their current
        // drawables while blocked.
        Touchable t = Touchable.enabled;
        if (disabled) {
            t = Touchable.disabled;
        }
        for (int i = 0; i < answerButtons.length; ++i) {
            answerButtons[i].setTouchable(t);
        }
    }

    public void reset() {
        // Restores the option button's count and style and clears the right and wrong marks before
        // the next question.
        optionButton.activate();
        setAnswersDisabled(false);
        for (int i = 0; i < answerButtons.length; ++i) {
            answerButtons[i].restoreDefault();
        }
    }

    public void showOption() {
        Actor option = optionButton;
        float x = option.getX();
        float y = option.getY();
        // Like the answers' entrance, a 0.3 second fade with a 20-unit drop, but with no delay.
        option.setColor(1f, 1f, 1f, 0f);
        option.clearActions();
        option.addAction(Actions.sequence(Actions.alpha(1f, 0.3f, Interpolation.fade)));
        option.addAction(Actions.sequence(Actions.moveTo(x, y + 20f), Actions.moveTo(x, y, 0.3f, Interpolation.fade)));
        option.setVisible(true);
    }
}
