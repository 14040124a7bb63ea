/*
 * Checks the title screen's start-up and its language dialog. Each test starts its own game, and
 * tearDown disposes it and restores the default Locale, because the language pick changes the
 * locale. The first test sees the loading group before assets load and the three-button menu
 * afterwards. The second checks that closing the dialog stores nothing, and that confirming a pick
 * stores it, switches the locale and loads the matching image atlas.
 */
package app.title;

import static app.GameTestSupport.*;
import static org.junit.Assert.*;

import app.core.GlobalAssets;
import app.dialog.LanguageButton;
import app.dialog.LanguageSetupDialog;
import app.game.UpgradeGame;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.glutils.FileTextureData;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.ui.Button;

import java.util.Locale;

import org.junit.After;
import org.junit.Test;

public class TitleScreenTest {
	/**
	 * Captured when the test object is built, so tearDown can put the locale back.
	 */
	private final Locale startLocale = Locale.getDefault();
	private UpgradeGame game;

	@After
	public void tearDown() {
		game.dispose();
		Locale.setDefault(startLocale);
	}

	private UpgradeGame startEnglish() throws InterruptedException {
		// English is set before start so the title is built in that language.
		Locale.setDefault(Locale.ENGLISH);
		game = start();
		loadAssets(game);
		step(game, 4f);
		return game;
	}

	private static Group root(UpgradeGame game) {
		// The credit group's stage is the title screen's stage.
		return ((LanguageSelectionCallback) screen(game)).creditGroup.getStage().getRoot();
	}

	@Test
	public void startShowsLoadingThenTheMenu() throws Exception {
		game = start();
		Group root = root(game);
		Actor loading = find(root, a -> "TitleLoadingGroup".equals(a.getName()));
		assertNotNull(loading);
		assertNull(find(root, a -> a instanceof TitleMenuGroup));
		loadAssets(game);
		step(game, 4f);
		// After 4 s the loading group is fully transparent rather than removed.
		assertEquals("the loading group fades out", 0f, loading.getColor().a, 0f);
		TitleMenuGroup menu = find(root, a -> a instanceof TitleMenuGroup);
		assertEquals(3, menu.getChildren().size);
		for (Actor button : menu.getChildren())
			assertEquals(1f, button.getColor().a, 0f);
		assertTrue(find(root, a -> a instanceof LanguageButton).isVisible());
	}

	@Test
	public void languageDialogStoresThePickAndRebuildsTheTitle() throws Exception {
		startEnglish();
		click(find(root(game), a -> a instanceof LanguageButton));
		step(game, 0.5f);
		LanguageSetupDialog dialog = find(root(game), a -> a instanceof LanguageSetupDialog);
		assertNotNull(dialog);

		// the close button only closes
		click(find(dialog, a -> a instanceof Button && a.getX() == 225 && a.getY() == 245));
		step(game, 0.5f);
		assertNull(find(root(game), a -> a instanceof LanguageSetupDialog));
		assertFalse(Gdx.app.getPreferences("MyPreference").contains("keyLanagueSetupData"));

		click(find(root(game), a -> a instanceof LanguageButton));
		step(game, 0.5f);
		// Picks the language entry whose user object is 2.
		click(find(dialog, a -> Integer.valueOf(2).equals(a.getUserObject())));
		click(find(dialog, a -> a instanceof Button && a.getX() == 62 && a.getY() == 19));
		step(game, 0.1f);
		// The stored value is the pick's user object, 2, and the default locale becomes zh.
		assertEquals(2, Gdx.app.getPreferences("MyPreference").getInteger("keyLanagueSetupData"));
		assertEquals("zh", Locale.getDefault().getLanguage());
		// Reloading assets after the switch brings in the atlas page with the zh suffix.
		loadAssets(game);
		FileTextureData page = (FileTextureData) GlobalAssets.getInstance().defaultImagesAtlas.getTextures().first().getTextureData();
		assertEquals("default_imgs_zh.png", page.getFileHandle().name());
	}
}
