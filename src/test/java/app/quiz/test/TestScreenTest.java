/*
 * Plays a full quiz through the real screens: a win after one wrong answer, then losing every
 * heart, starting again and leaving. The helpers find the right or wrong answer button by
 * comparing each button's text with the current question's syllable. They also read hearts and
 * progress from the status group, and read private fields by reflection. Button presses go through
 * LevelScreenTest.press, which clicks a button by its image name and then steps half a second.
 */
package app.quiz.test;

import static app.GameTestSupport.*;
import static app.screen.option.LevelScreenTest.*;
import static org.junit.Assert.*;

import app.dialog.NumberLabel;
import app.dialog.WinDialog;
import app.game.UpgradeGame;
import app.screen.option.LevelScreen;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Label;

import java.lang.reflect.Field;

import org.junit.Test;

public class TestScreenTest {

	/**
	 * With right set to true, returns the button showing the answer; with false, returns the first
	 * other button. Throws AssertionError if no button matches.
	 */
	static AnswerButton answer(TestScreen test, boolean right) {
		for (AnswerButton b : test.answerPanel.answerButtons)
			if (b.getText().toString().equals(test.currentQuestion.syllable.syllable()) == right)
				return b;
		throw new AssertionError();
	}

	static String hearts(TestScreen test) {
		return ((HeartGroup) find(test.statusGroup, a -> a instanceof HeartGroup)).heartLabel.getText().toString();
	}

	static String progress(TestScreen test) {
		return ((Label) find(find(test.statusGroup, a -> a instanceof ProgressGroup), a -> a instanceof Label)).getText().toString();
	}

	/**
	 * Reads a field declared on the owner's own class only; String.valueOf turns a null value into
	 * "null".
	 */
	static String text(Object owner, String name) throws ReflectiveOperationException {
		Field field = owner.getClass().getDeclaredField(name);
		field.setAccessible(true);
		return String.valueOf(field.get(owner));
	}

	static Actor dialog(TestScreen test, String name) {
		Actor dialog = find(test.answerPanel.getStage().getRoot(), a -> name.equals(a.getName()));
		// A dialog that exists but is hidden counts as absent.
		return dialog != null && dialog.isVisible() ? dialog : null;
	}

	@Test
	public void playToWinThenLoseAndRegame() throws Exception {
		UpgradeGame game = openOptions();
		press(game, "option_start_button_up");
		TestScreen test = screen(game);
		step(game, 3.5f); // ready, go, the first question
		assertTrue(sounds.stream().anyMatch(s -> s.startsWith("data/sounds/pronan/")));

		AnswerButton wrong = answer(test, false), right = answer(test, true);
		click(wrong);
		// Hearts start at five, and a wrong answer costs one.
		assertEquals("4", hearts(test));
		assertEquals("test_button_wrong", up(wrong));
		assertEquals("test_button_right", up(right));
		assertTrue(sounds.contains("data/sounds/wrong.mp3"));
		assertTrue(find(test.answerPanel, a -> a instanceof WrongEffect).isVisible());
		// Question 1 was answered wrong; questions 2 to 20 are answered right after Next, and
		// progress reads i+1 of 20 each time.
		for (int i = 1; i < 20; i++) {
			press(game, "nextbutton");
			step(game, 0.3f);
			assertEquals((i + 1) + "/20", progress(test));
			click(answer(test, true));
		}
		assertTrue(sounds.contains("data/sounds/correct.mp3"));
		step(game, 3f);
		Actor win = dialog(test, "CustomDialogTestSuccess");
		assertNotNull(win);
		// Nineteen right out of twenty gives 95%.
		assertEquals("95%", text(find((WinDialog) win, a -> a instanceof NumberLabel), "text"));
		press(game, "win_back_button");
		assertTrue(screen(game) instanceof LevelScreen);

		press(game, "option_start_button_up");
		test = screen(game);
		step(game, 3.5f);
		Thread.sleep(1000); // the timer starts 0.5 s after the question, on the libGDX Timer's clock
		// With the timer running, 20.5 s of steps brings hearts from 5 to 4.
		step(game, 20.5f);
		assertEquals("4", hearts(test));
		for (int i = 0; i < 4; i++) {
			press(game, "nextbutton");
			step(game, 0.3f);
			click(answer(test, false));
		}
		step(game, 0.1f);
		// The camera being off its centre at 240,400 shows the losing shake is running.
		assertFalse(stage(game).getCamera().position.epsilonEquals(240, 400, 0, 0.01f)); // shaking
		step(game, 1f);
		assertNotNull(dialog(test, "CustomDialogTestFail"));
		press(game, "lose_regame_button");
		step(game, 3.5f);
		assertNull(dialog(test, "CustomDialogTestFail"));
		// Starting again resets hearts to 5 and progress to 1/20.
		assertEquals("5", hearts(test));
		assertEquals("1/20", progress(test));
		click(answer(test, true));
		assertEquals("5", hearts(test));
		press(game, "backbutton_up");
		assertTrue(screen(game) instanceof LevelScreen);
		test.dispose(); // after hide, as a screen's lifecycle goes
		game.dispose();
	}
}
