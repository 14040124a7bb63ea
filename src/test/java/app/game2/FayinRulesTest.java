/*
 * Checks the syllable chart's lookup rules directly against the static helpers, after one shared
 * game start and asset load. It covers which strip a consonant and vowel pair begins on, how
 * vowels are numbered, which pronunciation file plays, and where the text animation overlay gets
 * its origin. The overlay test swaps Gdx.files for a proxy that serves a temporary XML file in
 * place of the bundled script. It then restores the real file access and clears the loader's
 * cache, so later tests read the real data.
 */
package app.game2;

import static app.GameTestSupport.*;
import static org.junit.Assert.*;

import app.core.HangulSyllables;
import app.core.SoundManager;
import app.core.TextAnimationLoader;
import app.game.UpgradeGame;
import app.hangul.frames.SyllableFrames;
import app.model.AnimationLayout;
import app.model.FayinEntry;

import com.badlogic.gdx.Files;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.TextureAtlas.AtlasRegion;

import java.io.File;
import java.lang.reflect.Proxy;
import java.nio.charset.StandardCharsets;
import java.util.List;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/** The rules the chart rests on: strip prefixes, vowel numbering, sound names, overlay placement defaults. */
public class FayinRulesTest {
	static UpgradeGame game;

	/**
	 * Assets are loaded once for the whole class, because SyllableFrames and SoundManager read
	 * from them; every test shares this game.
	 */
	@BeforeClass
	public static void load() throws Exception {
		game = start();
		loadAssets(game);
	}

	@AfterClass
	public static void dispose() {
		game.dispose();
	}

	/**
	 * Builds an entry with an empty third field and returns the atlas name of the first frame of
	 * the strip the loader picks.
	 */
	static String firstFrame(String consonant, String vowel) {
		return ((AtlasRegion) SyllableFrames.loadFrames(new FayinEntry(vowel, consonant, "")).first()).name;
	}

	@Test
	public void roundedVowelsTakeTheOStripsAndUnknownConsonantsKeepGiuk() {
		assertEquals("no01_", firstFrame("\u3134", "\u315c")); // ㄴ ㅜ
		assertEquals("nien01_", firstFrame("\u3134", "\u3150")); // ㄴ ㅐ
		assertEquals("ohhh01_", firstFrame("\u3147", "\u3157")); // ㅇ ㅗ
		// A consonant the loader does not know falls back to the giuk strip instead of failing.
		assertEquals("giuk01_", firstFrame("x", "\u3157"));
		// The ㅇ ㅗ strip holds exactly two frames.
		assertEquals(2, SyllableFrames.loadFrames(new FayinEntry("\u3157", "\u3147", "")).size);
	}

	@Test
	public void groupBVowelsCountOnFromTen() {
		// ㅣ is index 9 and ㅢ is index 20, so group B numbering goes on after group A instead of
		// starting again at zero.
		assertEquals(9, HangulSyllables.vowelIndex("\u3163")); // ㅣ
		assertEquals(20, HangulSyllables.vowelIndex("\u3162")); // ㅢ
	}

	@Test
	public void soundFileNamedByConsonantAndVowelNumber() {
		SoundManager.playPronunciation(new FayinEntry("\u3162", "\u3149", "")); // ㅉ ㅢ
		SoundManager.playPronunciation(new FayinEntry("\u3163", "\u3147", "")); // ㅇ ㅣ
		// The file name is the consonant's name plus the vowel index plus one: ㅢ at 20 gives jja21
		// and ㅣ at 9 gives ah10, while the unknown consonant x falls back to ga.
		SoundManager.playPronunciation(new FayinEntry("\u3150", "x", ""));
		assertTrue(sounds.containsAll(List.of("data/sounds/pronan/jja21.mp3",
				"data/sounds/pronan/ah10.mp3", "data/sounds/pronan/ga11.mp3")));
	}

	@Test
	public void overlayPlacementDefaultsByVowelShapeOnlyWhenDxAndDyAreBothAbsent() throws Exception {
		// The temporary file holds six frames, all at x=1 and y=2, and each one tests one
		// placement case.
		File xml = File.createTempFile("text_ani", ".xml");
		xml.deleteOnExit();
		java.nio.file.Files.writeString(xml.toPath(), "<r><ani name=\"n\">"
				+ "<f name=\"\u3157\" x=\"1\" y=\"2\"/><f name=\"\u3160\" x=\"1\" y=\"2\" dx=\"-1\" dy=\"-1\"/>"
				+ "<f name=\"\u315f\" x=\"1\" y=\"2\"/><f name=\"\u3163\" x=\"1\" y=\"2\"/>"
				+ "<f name=\"\u3153\" x=\"1\" y=\"2\" dx=\"5\" dy=\"6\"/><f name=\"\u3155\" x=\"1\" y=\"2\" dx=\"5\"/></ani></r>",
				StandardCharsets.UTF_8);
		Files files = Gdx.files;
		// Only internal() for the script path is redirected; every other Files call goes to the
		// real backend, so atlases still load.
		Gdx.files = (Files) Proxy.newProxyInstance(Files.class.getClassLoader(), new Class<?>[] {Files.class},
				(proxy, method, args) -> method.getName().equals("internal") && "data/script/text_ani.xml".equals(args[0])
						? files.absolute(xml.getPath()) : method.invoke(files, args));
		try {
			// Clearing first drops any layout cached from the real script, so findFrame parses the
			// temporary file.
			TextAnimationLoader.clear();
			assertOrigin(40, 65, "\u3157"); // ㅗ
			assertOrigin(40, 70, "\u3160"); // ㅠ, both -1
			assertOrigin(20, 60, "\u315f"); // ㅟ
			assertOrigin(30, 40, "\u3163"); // ㅣ
			assertOrigin(5, 6, "\u3153"); // given
			// When only dx is given, no default applies, and the missing dy reads as -1.
			assertOrigin(5, -1, "\u3155"); // one given: no default
			// The frame's x attribute lands in offsetX, kept apart from the origin.
			assertEquals(1, TextAnimationLoader.findFrame("n", "\u3157").offsetX, 0);
		} finally {
			// Restoring in finally keeps the proxy from leaking into later tests even when an
			// assertion fails.
			Gdx.files = files;
			TextAnimationLoader.clear();
		}
	}

	static void assertOrigin(float x, float y, String vowel) {
		AnimationLayout layout = TextAnimationLoader.findFrame("n", vowel);
		assertEquals(x, layout.originX, 0);
		assertEquals(y, layout.originY, 0);
	}
}
