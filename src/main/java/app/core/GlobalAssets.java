/*
 * Loads the app's shared font, string bundle, texture atlases and textures through one libGDX
 * AssetManager and exposes them as fields of a lazily created singleton. loadAssets only queues
 * the files. updateLoading must then be called repeatedly until the manager finishes, and at that
 * point it copies the loaded objects into the fields once. getProgress and isFinished report the
 * manager's own state, while isLoaded turns true only after the fields have been filled. release
 * disposes the manager and everything it loaded.
 */
package app.core;

import app.game.UpgradeGame;

import app.graphics.TextureUtils;

import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.assets.loaders.BitmapFontLoader;
import com.badlogic.gdx.assets.loaders.I18NBundleLoader;
import com.badlogic.gdx.assets.loaders.TextureAtlasLoader;
import com.badlogic.gdx.assets.loaders.resolvers.InternalFileHandleResolver;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.utils.I18NBundle;

public class GlobalAssets {

	private static GlobalAssets instance = null;
	private AssetManager assetManager = null;
	/**
	 * Set once updateLoading has copied the assets into the fields, and cleared by release so a
	 * later load can fill them again.
	 */
	private boolean loaded = false;

	private BitmapFont font = null;
	public TextureRegion blackboxRegion = null;
	public TextureRegion fayinBackRegion = null;
	public TextureAtlas backButtonAtlas = null;
	public TextureAtlas fayinImagesAtlas = null;
	public TextureAtlas fayinAnimationAtlas = null;
	public TextureAtlas tingxieImagesAtlas = null;
	public TextureAtlas testImagesAtlas = null;
	public TextureAtlas helpImagesAtlas = null;
	public TextureAtlas defaultImagesAtlas = null;
	public TextureAtlas languageSetupAtlas = null;

	/**
	 * Chosen from the app language in loadAssets and reused in updateLoading to fetch the same
	 * atlas by the same name.
	 */
	private String defaultImagesPath = null;
	
	public void loadAssets() {

		// A new manager is made on every call, and nothing is read from disk until updateLoading
		// drives AssetManager.update().
		assetManager = new AssetManager();

		Language lang = UpgradeGame.getSettings().getLanguage();
		String strLang = "";
		// Builds a name only for the log line below; any language not listed here logs as english.
		switch (lang) {
		case TYPE_AUTO:
			strLang = "auto";
			break;
		case TYPE_CHINESE:
			strLang = "chinese";
			break;
		default:
			strLang = "english";
			break;
		case TYPE_JAPANESE:
			strLang = "japanese";
			break;
		}
		TextureUtils.log("GlobalAssets", "App Language : %s", strLang);

		// Only Chinese and Japanese get their own default atlas; every other value, TYPE_AUTO
		// included, falls through to the English file.
		switch (lang) {
		default:
			defaultImagesPath = "data/textures/default/default_imgs_en.txt";
			break;
		case TYPE_CHINESE:
			defaultImagesPath = "data/textures/default/default_imgs_zh.txt";
			break;
		case TYPE_JAPANESE:
			defaultImagesPath = "data/textures/default/default_imgs_jp.txt";
			break;
		}

		// BitmapFont
		BitmapFontLoader.BitmapFontParameter fontParam = new BitmapFontLoader.BitmapFontParameter();
		// Linear filtering for both minification and magnification smooths the glyphs when the
		// font is scaled.
		fontParam.minFilter = fontParam.magFilter = Texture.TextureFilter.Linear;
		assetManager.load("data/font/korean_regular.fnt", BitmapFont.class, fontParam);
		// Localized string bundle
		assetManager.setLoader(I18NBundle.class, new I18NBundleLoader(new InternalFileHandleResolver()));
		// The loader set just above makes this bundle resolve as an internal file, so setLoader
		// must stay before this load call.
		assetManager.load("i18n/MyBundle", I18NBundle.class);
		// atlas
		assetManager.setLoader(TextureAtlas.class, new TextureAtlasLoader(new InternalFileHandleResolver()));
		// Each path here must match the string later passed to get in updateLoading, because
		// AssetManager looks up assets by that name.
		assetManager.load("data/textures/fayin/fayin_imgs.txt", TextureAtlas.class);
		assetManager.load("data/textures/fayin/fayin_animation.txt", TextureAtlas.class);
		assetManager.load("data/textures/tingxie/tingxie_imgs.txt", TextureAtlas.class);
		assetManager.load("data/textures/test/test_imgs.txt", TextureAtlas.class);
		assetManager.load("data/textures/default/back_button.txt", TextureAtlas.class);
		assetManager.load("data/textures/default/help_imgs.txt", TextureAtlas.class);
		assetManager.load("data/textures/language/language_setup.txt", TextureAtlas.class);
		assetManager.load(defaultImagesPath, TextureAtlas.class);
		// individual textures
		assetManager.load("data/textures/title/background.png", Texture.class);
		assetManager.load("data/textures/fayin/fayin_back.png", Texture.class);
		assetManager.load("data/textures/default/blackbox.png", Texture.class);
	}

	public void updateLoading() {

		// update() loads a little more on each call and returns true once every queued asset is
		// done. loadAssets must have run first, because assetManager is used here without a null
		// check.
		if (assetManager.update()) {
			// The flag limits the get calls and the region creation to the first completed update.
			if (!loaded) {
				loaded = true;
				
				I18NBundle myBundle = assetManager.get("i18n/MyBundle", I18NBundle.class);
				
				this.font = assetManager.get("data/font/korean_regular.fnt", BitmapFont.class);
				// Overrides the loaded font's cap height metric with 20.
				this.font.getData().capHeight = 20;
				
				Texture texture = assetManager.get("data/textures/default/blackbox.png", Texture.class);
				blackboxRegion = new TextureRegion(texture);
				
				texture = assetManager.get("data/textures/title/background.png", Texture.class);
				TextureRegion backgroundRegion = new TextureRegion(texture);
				
				texture = assetManager.get("data/textures/fayin/fayin_back.png", Texture.class);
				fayinBackRegion = new TextureRegion(texture);
				
				backButtonAtlas = assetManager.get("data/textures/default/back_button.txt", TextureAtlas.class);
				fayinImagesAtlas = assetManager.get("data/textures/fayin/fayin_imgs.txt", TextureAtlas.class);
				fayinAnimationAtlas = assetManager.get("data/textures/fayin/fayin_animation.txt", TextureAtlas.class);
				tingxieImagesAtlas = assetManager.get("data/textures/tingxie/tingxie_imgs.txt", TextureAtlas.class);
				testImagesAtlas = assetManager.get("data/textures/test/test_imgs.txt", TextureAtlas.class);
				helpImagesAtlas = assetManager.get("data/textures/default/help_imgs.txt", TextureAtlas.class);
				languageSetupAtlas = assetManager.get("data/textures/language/language_setup.txt", TextureAtlas.class);
				defaultImagesAtlas = assetManager.get(defaultImagesPath, TextureAtlas.class);

			}
		}
	}

	/**
	 * Lazily creates the single shared instance on the first call.
	 */
	public static GlobalAssets getInstance() {
		if (instance == null) {
			instance = new GlobalAssets();
		}
		return instance;
	}
	
	public void release() {
		// Clearing loaded lets updateLoading refill the fields after a new loadAssets call.
		loaded = false;
		if (assetManager != null) {
			// Disposing the manager frees every asset it loaded, so fields filled from it must not
			// be drawn afterwards.
			assetManager.dispose();
			assetManager = null;
		}
	}

	public BitmapFont getFont() {
		return font;
	}

	public float getProgress() {
		// Returns 0 before loadAssets has run or after release.
		if (assetManager == null)
			return 0.0f;
		return assetManager.getProgress();
	}

	public boolean isLoaded() {
		return loaded;
	}

	/**
	 * Unlike isLoaded, this can be true before updateLoading has copied the assets into the
	 * fields.
	 */
	public boolean isFinished() {
		if (assetManager == null)
			return false;
		return (assetManager.getProgress() >= 1.0f);
	}
}
