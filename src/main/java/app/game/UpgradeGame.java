/*
 * Serves as the top-level libGDX application. create loads an upgrade dialog atlas chosen by
 * language, a sprite batch and text animations, then moves to the language selection screen with
 * no transition, so the swap happens on the first render. dispose tears down the screens, its own
 * resources and several shared singletons.
 */
package app.game;

import app.core.AppSettings;
import app.core.GlobalAssets;
import app.core.Language;
import app.core.ScreenBase;
import app.core.SoundManager;
import app.core.TextAnimationLoader;
import app.quiz.CardDeck;
import app.quiz.QuestionDeck;
import app.title.LanguageSelectionCallback;
import app.update.StateManager;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;

public class UpgradeGame extends ScreenBase {

	/**
	 * Static, so getSettings returns the settings from the most recent constructor call; create
	 * reads it and needs it to be non-null.
	 */
	private static AppSettings settings = null;
	private SpriteBatch spriteBatch = null;
	private TextureAtlas atlas = null;
	
	@Override
	public void create() {
		
		// Chinese gets upgrade_dlg.txt, and every other language gets the English file.
		if (settings.getLanguage() == Language.TYPE_CHINESE)
			atlas = new TextureAtlas(Gdx.files.internal("data/textures/upgrade/upgrade_dlg.txt"),
				Gdx.files.internal("data/textures/upgrade/"));
		else
			atlas = new TextureAtlas(Gdx.files.internal("data/textures/upgrade/upgrade_dlg_en.txt"),
					Gdx.files.internal("data/textures/upgrade/"));
		spriteBatch = new SpriteBatch();
		
		TextAnimationLoader.load();
		transitionTo(new LanguageSelectionCallback(this), null);
	}
	
	@Override
	public void dispose() {
		// super.dispose() runs first so the screens are hidden before the shared resources below
		// are released.
		super.dispose();
		if (atlas != null) {
			atlas.dispose();
			atlas = null;
		}
		if (spriteBatch != null) {
			spriteBatch.dispose();
			spriteBatch = null;
		}
		
		Gdx.app.log("TESTTEST", "GameMain disposed!!");
		GlobalAssets.getInstance().release();
		CardDeck.getInstance().reset();
		QuestionDeck.getInstance().reset();
		StateManager.getInstance().dispose();
		SoundManager.clearAllSounds();
		TextAnimationLoader.clear();
	}
	
	public UpgradeGame(AppSettings settings) {
		UpgradeGame.settings = settings;
	}
	
	public static AppSettings getSettings() {
		return settings;
	}
	
	public SpriteBatch getSpriteBatch() {
		return spriteBatch;
	}
	
	public TextureAtlas getAtlas() {
		return atlas;
	}
	
}
