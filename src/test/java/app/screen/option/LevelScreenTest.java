/*
 * Tests the options screen and holds helpers that other screen tests import. stage() reaches the
 * current screen's stage, while up() and button() find buttons by the atlas name of their up
 * image. press() clicks a button and steps, and openOptions() starts a game and enters the
 * options. The test picks a count option, checks that the pick survives leaving and reopening, and
 * checks that a quiz started afterwards uses it.
 */
package app.screen.option;

import static app.GameTestSupport.*;
import static org.junit.Assert.*;

import app.GameTestSupport;
import app.game.UpgradeGame;
import app.quiz.test.TestScreen;
import app.screen.BaseScreen;
import app.title.LanguageSelectionCallback;

import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.InputMultiplexer;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.graphics.g2d.TextureAtlas.AtlasRegion;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;

import org.junit.Test;

public class LevelScreenTest {

	/** The current screen's stage, reached through its input processor as the backend does. */
	public static Stage stage(UpgradeGame game) {
		InputProcessor input = GameTestSupport.<BaseScreen>screen(game).getInputProcessor();
		// When the screen's input is a multiplexer, its first processor is taken as the stage.
		return (Stage) (input instanceof InputMultiplexer ? ((InputMultiplexer) input).getProcessors().get(0) : input);
	}

	/** The atlas name of the button's up image, or null. */
	public static String up(Button button) {
		// A button whose up image is not a region drawable, or whose region is not an AtlasRegion,
		// gives null and so never matches in button().
		Object up = button.getStyle().up instanceof TextureRegionDrawable ? ((TextureRegionDrawable) button.getStyle().up).getRegion() : null;
		return up instanceof AtlasRegion ? ((AtlasRegion) up).name : null;
	}

	/** The button on the current screen whose up image has the given name. */
	public static Button button(UpgradeGame game, String up) {
		Button button = find(stage(game).getRoot(), a -> a instanceof Button && up.equals(up((Button) a)));
		// Fails with the image name as the message instead of returning null.
		assertNotNull(up, button);
		return button;
	}

	/** Clicks the named button and lets the screen change (or its animations) finish. */
	public static void press(UpgradeGame game, String up) {
		click(button(game, up));
		step(game, 0.5f);
	}

	/** Starts the game and opens the options through the title's menu button 2. */
	public static UpgradeGame openOptions() throws InterruptedException {
		UpgradeGame game = start();
		loadAssets(game);
		// Three seconds lets the title finish loading and fade in the menu.
		step(game, 3f);
		press(game, "title_menu_button2_up");
		assertTrue(screen(game) instanceof LevelScreen);
		return game;
	}

	@Test
	public void pickIsStoredShownCheckedAndReadByTheTest() throws Exception {
		UpgradeGame game = openOptions();
		// Count option 1 is checked by default.
		assertTrue(button(game, "option_count_button1_").isChecked()); // the default
		press(game, "option_count_button2_");
		// The count buttons act as one group, so checking option 2 unchecks option 1.
		assertFalse(button(game, "option_count_button1_").isChecked());
		press(game, "backbutton_up");
		assertTrue(screen(game) instanceof LanguageSelectionCallback);

		press(game, "title_menu_button2_up");
		// Reopening the options shows the stored pick, so it was saved rather than held only by
		// the old screen.
		assertTrue(button(game, "option_count_button2_").isChecked());
		((LevelScreen) screen(game)).getInputProcessor().keyDown(Keys.ESCAPE);
		// ESCAPE leaves the options screen the same way the back button does.
		step(game, 0.5f);
		assertTrue(screen(game) instanceof LanguageSelectionCallback);

		press(game, "title_menu_button2_up");
		press(game, "option_start_button_up");
		assertTrue(screen(game) instanceof TestScreen);
		Label progress = find(find(stage(game).getRoot(), a -> "ProgressGroup".equals(a.getName())), a -> a instanceof Label);
		// Count option 2 deals 30 questions, so progress reads 1/30.
		assertEquals("1/30", progress.getText().toString());
		game.dispose();
	}
}
