/*
 * Runs the dictation screen end to end on the headless game from GameTestSupport: entering from
 * the title menu, drawing and clearing strokes, moving between cards, limiting cards to one vowel
 * group, going back, and scaling the brush with arrow keys. It also tests CardDeck's dealing on
 * its own. Screen internals are reached by searching the stage for actors by type or listener
 * class and by reading private fields reflectively, so renaming those fields or listener classes
 * breaks these tests.
 */
package app.dictation;

import static app.GameTestSupport.*;
import static org.junit.Assert.*;

import app.core.HangulSyllables;
import app.game.UpgradeGame;
import app.model.FayinEntry;
import app.quiz.CardDeck;
import app.title.LanguageSelectionCallback;
import app.title.MenuButton;

import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.InputMultiplexer;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.utils.Array;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import org.junit.After;
import org.junit.Test;

public class TingxieScreenTest {
	private UpgradeGame game;

	@After
	public void end() {
		if (game != null)
			game.dispose();
	}

	/** The game with the dictation screen current, entered directly. */
	private TingxieScreen dictation() throws Exception {
		// Skips the title menu by moving straight to a new TingxieScreen, then runs 60 frames
		// before reading the current screen.
		game = start();
		loadAssets(game);
		game.transitionTo(new TingxieScreen(game), null);
		step(game, 1f);
		return screen(game);
	}

	static Group root(TingxieScreen screen) {
		// Assumes the input processor is an InputMultiplexer whose first processor is the screen's
		// Stage.
		return ((Stage) ((InputMultiplexer) screen.getInputProcessor()).getProcessors().get(0)).getRoot();
	}

	static Actor withListener(TingxieScreen screen, Class<?> type) {
		// Tests only the last listener of each actor, through peek, so an actor whose matching
		// listener is not last is not found.
		return find(root(screen), a -> a.getListeners().notEmpty() && type.isInstance(a.getListeners().peek()));
	}

	static Object field(Object owner, String name) throws ReflectiveOperationException {
		// getDeclaredField looks only at the runtime class, so a field declared in a superclass is
		// not found.
		Field field = owner.getClass().getDeclaredField(name);
		field.setAccessible(true);
		return field.get(owner);
	}

	static boolean firstGroup(FayinEntry entry) {
		// Tells the two vowel groups apart: true means the entry's vowel is in
		// HangulSyllables.vowelsGroupA.
		return Arrays.asList(HangulSyllables.vowelsGroupA).contains(entry.vowel());
	}

	@Test
	public void titleMenuButtonThreeRunsDictation() throws Exception {
		game = start();
		loadAssets(game);
		step(game, 2f);
		LanguageSelectionCallback title = screen(game);
		// The practice button is found by its user object, not by its text or position.
		click(find(((Stage) title.getInputProcessor()).getRoot(), a -> a.getUserObject() == MenuButton.BUTTON_PRACTICE));
		step(game, 1.5f);
		TingxieScreen screen = screen(game);
		FayinEntry first = screen.currentItem;
		assertTrue(((TingxieContentGroup) find(root(screen), a -> a instanceof TingxieContentGroup)).display.isVisible());
		// Entering dictation must load at least one sound whose path contains pronan/.
		assertTrue(sounds.stream().anyMatch(path -> path.contains("pronan/")));

		TingxieCanvasGroup canvas = find(root(screen), a -> a instanceof TingxieCanvasGroup);
		InputProcessor input = screen.getInputProcessor();
		// Screen point (240, 560) is on the board. The touch down and one drag give two recorded
		// points.
		input.touchDown(240, 560, 0, 0);
		input.touchDragged(300, 500, 0);
		assertEquals(2, ((Array<?>) field(canvas, "points")).size);
		// One frame is rendered mid-stroke, so the board has drawn before the blend state is
		// checked.
		step(game, 0.1f);
		assertEquals("the board leaves the batch's blending as it was", GL20.GL_SRC_ALPHA, game.getSpriteBatch().getBlendSrcFunc());
		input.touchUp(300, 500, 0, 0);
		assertEquals(true, field(canvas, "hasDrawing"));
		click(withListener(screen, RedrawListener.class));
		assertEquals(false, field(canvas, "hasDrawing"));

		// Looked up once because the same next button is clicked many times below.
		Actor next = withListener(screen, PlayListener.class);
		click(next);
		assertNotEquals(first.syllable(), screen.currentItem.syllable());
		// After the first option is chosen, 25 next clicks must all give first-group syllables;
		// the syllable is the failure message.
		click(withListener(screen, FirstOptionListener.class));
		for (int i = 0; i < 25; i++) {
			click(next);
			assertTrue(screen.currentItem.syllable(), firstGroup(screen.currentItem));
		}

		click(withListener(screen, BackListener.class));
		step(game, 1f);
		// Back leads to the title screen once a second of frames has run.
		assertTrue(screen(game) instanceof LanguageSelectionCallback);
	}

	@Test
	public void deckDealsBatchesOfTenDistinctCardsAndRefills() {
		CardDeck deck = CardDeck.getInstance();
		deck.setMode(1); // double: second-group vowels only
		deck.refill();
		// Ten batches of ten cards: each batch must hold ten distinct syllables and none from the
		// first group.
		for (int batch = 0; batch < 10; batch++) {
			Set<String> seen = new HashSet<>();
			for (int i = 0; i < 10; i++) {
				FayinEntry card = deck.next();
				assertFalse(card.syllable(), firstGroup(card));
				seen.add(card.syllable());
			}
			assertEquals(10, seen.size());
		}
		deck.setMode(2); // all: both groups
		deck.refill();
		// In mode 2, 40 draws must include both groups, so groups ends as {true, false}.
		Set<Boolean> groups = new HashSet<>();
		for (int i = 0; i < 40; i++)
			groups.add(firstGroup(deck.next()));
		assertEquals(2, groups.size());
		// The deck comes from getInstance and is shared, so it is reset for the tests that follow.
		deck.reset();
	}

	@Test
	public void aTouchOffTheBoardStartsNoStroke() throws Exception {
		TingxieScreen screen = dictation();
		TingxieCanvasGroup canvas = find(root(screen), a -> a instanceof TingxieCanvasGroup);
		InputProcessor input = screen.getInputProcessor();
		input.touchDown(240, 370, 0, 0); // just above the board, between the buttons
		input.touchDragged(240, 560, 0); // then onto it
		step(game, 0.1f);
		// The drag onto the board must not start a stroke that began off it, so points stays
		// empty.
		assertEquals(0, ((Array<?>) field(canvas, "points")).size);
		input.touchUp(240, 560, 0, 0);
		assertEquals(false, field(canvas, "hasDrawing"));
	}

	@Test
	public void arrowKeysScaleTheBrushWithinBounds() throws Exception {
		TingxieScreen screen = dictation();
		TingxieCanvasGroup canvas = find(root(screen), a -> a instanceof TingxieCanvasGroup);
		InputProcessor input = screen.getInputProcessor();
		// The brush responds on keyUp. One UP press gives 0.5, 60 more stop at 5, and 60 DOWN
		// presses stop at 0.1.
		input.keyUp(Keys.UP);
		assertEquals(0.5f, (Float) field(canvas, "lightScale"), 1e-4f);
		for (int i = 0; i < 60; i++)
			input.keyUp(Keys.UP);
		// The bounds are compared with zero tolerance, so the clamp must give exactly 5f and 0.1f,
		// not a sum of steps.
		assertEquals(5f, (Float) field(canvas, "lightScale"), 0f);
		for (int i = 0; i < 60; i++)
			input.keyUp(Keys.DOWN);
		assertEquals(0.1f, (Float) field(canvas, "lightScale"), 0f);
	}
}
