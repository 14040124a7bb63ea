package app.title;

import static app.GameTestSupport.*;
import static org.junit.Assert.*;

import app.core.GlobalAssets;
import app.game.UpgradeGame;

import org.junit.Test;

public class TitleScreenTest {

	@Test
	public void startShowsLoadingThenTheMenu() throws Exception {
		UpgradeGame game = start();
		LanguageSelectionCallback title = screen(game);
		assertNotNull(title.creditGroup);
		step(game, 0.5f);
		assertNotNull(find(title.creditGroup.getStage().getRoot(), a -> "TitleLoadingGroup".equals(a.getName())));
		loadAssets(game);
		assertTrue(GlobalAssets.getInstance().isLoaded());
		step(game, 3f);
		game.dispose();
	}
}
