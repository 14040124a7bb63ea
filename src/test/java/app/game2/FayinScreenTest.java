/*
 * Drives the pronunciation chart through a whole visit that starts from the title menu, finding
 * actors by name, type or listener and clicking them through GameTestSupport. The game is stepped
 * after each click so fades and screen changes can finish. The test checks that help shows only on
 * the first visit, and that picking a cell checks it, plays its sound and opens the overlay. It
 * also checks switching tabs and leaving by both the back button and the BACK key. drawn() records
 * what an actor draws by handing it a proxy Batch.
 */
package app.game2;

import static app.GameTestSupport.*;
import static org.junit.Assert.*;

import app.dialog.BackButton;
import app.game.UpgradeGame;
import app.title.LanguageSelectionCallback;
import app.title.MenuButton;

import com.badlogic.gdx.Input;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas.AtlasRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

public class FayinScreenTest {

	static Actor named(Group root, String name) {
		return find(root, a -> name.equals(a.getName()));
	}

	/** Clicks title menu button 1 (the title's stage is its input processor) and lets the fade end. */
	static FayinScreen openChart(UpgradeGame game) {
		// The title screen's input processor is its Stage, so this cast gives the actor tree to
		// search.
		Stage stage = (Stage) ((LanguageSelectionCallback) screen(game)).getInputProcessor();
		click(find(stage.getRoot(), a -> a.getUserObject() == MenuButton.BUTTON_FAYINBIAO));
		// Half a second lets the transition end, so screen(game) returns the chart.
		step(game, 0.5f);
		return screen(game);
	}

	static TextButton cell(Group panel, String syllable) {
		return find(panel, a -> a instanceof TextButton && syllable.contentEquals(((TextButton) a).getText()));
	}

	/** The names of the regions the actor draws, in order. */
	static List<String> drawn(Actor actor) {
		List<String> names = new ArrayList<>();
		actor.draw((Batch) Proxy.newProxyInstance(Batch.class.getClassLoader(), new Class<?>[] {Batch.class},
				(proxy, method, args) -> {
					// Only draw calls whose first argument is an AtlasRegion are recorded; every
					// other Batch call is ignored.
					if (args != null && args[0] instanceof AtlasRegion)
						names.add(((AtlasRegion) args[0]).name);
					return null;
				}), 1);
		return names;
	}

	@Test
	public void chartFromTheMenu() throws Exception {
		UpgradeGame game = start();
		loadAssets(game);
		// Stepping 2.5 s lets the title finish loading, so the menu buttons exist.
		step(game, 2.5f);
		Group root = openChart(game).root;

		Actor help = named(root, "FayinHelperGroup");
		assertNotNull("help opens on the first visit", help);
		click(help);
		assertNull(named(root, "FayinHelperGroup"));
		TitleGroup title = (TitleGroup) named(root, "FayinTitleGroup");
		// The help button is the title actor whose last listener is a HelpButtonListener.
		click(find(title, a -> a.getListeners().size > 0 && a.getListeners().peek() instanceof HelpButtonListener));
		click(find((Group) named(root, "FayinHelperGroup"), a -> a instanceof Button)); // OK
		assertNull(named(root, "FayinHelperGroup"));

		TextButton na = cell((Group) named(root, "FayinDanyuanGroup"), "\ub098");
		click(na);
		assertTrue(na.isChecked());
		Group overlay = (Group) named(root, "FayinAnimationGroup");
		// The order is checked as well as the names, so the second region is drawn over the first.
		assertEquals("overlay over the consonant strip", List.of("a_02_", "nien02_"), drawn(named(overlay, "TextAnimationActor")));
		assertTrue(sounds.contains("data/sounds/pronan/na01.mp3"));
		click(find(overlay, a -> a instanceof Button)); // close
		assertNull(named(root, "FayinAnimationGroup"));

		// Switching tabs replaces the single-vowel panel with the double-vowel one once the fade
		// ends.
		click(title.shuangyuanButton);
		step(game, 0.5f);
		assertNull(named(root, "FayinDanyuanGroup"));
		assertNotNull(cell((Group) named(root, "FayinShuangyuanGroup"), "\ub0b4"));

		click(find(root, a -> a instanceof BackButton));
		step(game, 0.5f);
		assertTrue(screen(game) instanceof LanguageSelectionCallback);

		FayinScreen chart = openChart(game);
		// The first visit is remembered, so reopening the chart shows no help.
		assertNull("no help on the second visit", named(chart.root, "FayinHelperGroup"));
		// Sends the BACK key straight to the chart's input processor, as the device button would.
		chart.getInputProcessor().keyDown(Input.Keys.BACK);
		step(game, 0.5f);
		assertTrue(screen(game) instanceof LanguageSelectionCallback);
		game.dispose();
	}
}
