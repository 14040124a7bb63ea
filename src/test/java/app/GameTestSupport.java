/*
 * Gives tests one shared headless libGDX application and a fresh UpgradeGame for each start call.
 * The first start installs the GL, graphics and audio replacements into the Gdx statics. Every
 * start then clears saved preferences and the sound log before it creates the game. Tests then
 * advance time with step or loadAssets, read the current screen by reflection, locate actors with
 * find and press them with click. Because app is static and set only by start, step and loadAssets
 * need start to have run first.
 */
package app;

import app.core.GlobalAssets;
import app.game.DesktopSettings;
import app.game.UpgradeGame;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.backends.headless.HeadlessApplication;
import com.badlogic.gdx.backends.headless.HeadlessApplicationConfiguration;
import com.badlogic.gdx.backends.headless.mock.audio.MockAudio;
import com.badlogic.gdx.backends.headless.mock.graphics.MockGraphics;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.ApplicationAdapter;

import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.nio.IntBuffer;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

/**
 * Runs UpgradeGame as the desktop launcher does, on libGDX's headless backend: a GL that accepts every
 * shader, program and framebuffer, a 480 x 800 screen, fixed 1/60 s frames driven by the test, and an
 * audio that records the sound files loaded. HTTP goes through a loopback proxy.
 */
public class GameTestSupport {
	/**
	 * Every sound path created through Gdx.audio, in load order. Each start clears it, so a test
	 * sees only its own game's sounds.
	 */
	public static final List<String> sounds = new ArrayList<>();
	/**
	 * Created once per JVM. Later start calls reuse it and leave the installed Gdx replacements in
	 * place.
	 */
	private static HeadlessApplication app;

	public static UpgradeGame start() {
		if (app == null) {
			// The port comes from the test.proxyPort system property and defaults to 9, so every
			// plain HTTP request is sent to that loopback port.
			System.setProperty("http.proxyHost", "127.0.0.1");
			System.setProperty("http.proxyPort", System.getProperty("test.proxyPort", "9"));
			HeadlessApplicationConfiguration config = new HeadlessApplicationConfiguration();
			// A negative rate keeps the backend's own loop from rendering, so frames advance only
			// through step. The application's listener is an empty adapter in any case.
			config.updatesPerSecond = -1;
			app = new HeadlessApplication(new ApplicationAdapter() {}, config);
			// The GL proxy answers by method name first, then by return type. Example:
			// glGetShaderiv with GL_COMPILE_STATUS writes 1 into the buffer and any other
			// parameter writes 0; an unlisted method returns 1 if it returns int, false for
			// boolean, 0f for float, and null otherwise.
			Gdx.gl = Gdx.gl20 = (GL20) Proxy.newProxyInstance(GL20.class.getClassLoader(), new Class<?>[] {GL20.class},
					(proxy, method, args) -> {
						switch (method.getName()) {
						case "glGetShaderiv": case "glGetProgramiv": // compiled and linked, no active attributes or uniforms
							((IntBuffer) args[2]).put(0, (int) args[1] == GL20.GL_COMPILE_STATUS || (int) args[1] == GL20.GL_LINK_STATUS ? 1 : 0);
							return null;
						case "glCheckFramebufferStatus": return GL20.GL_FRAMEBUFFER_COMPLETE;
						// Returning empty text instead of null lets callers treat logs and strings
						// as text.
						case "glGetString": case "glGetShaderInfoLog": case "glGetProgramInfoLog": return "";
						}
						Class<?> type = method.getReturnType();
						// The non-zero int means calls that create objects, such as
						// glCreateShader, never return the GL failure value 0.
						return type == int.class ? 1 : type == boolean.class ? false : type == float.class ? 0f : null;
					});
			// The fixed frame time and the 480 x 800 size make timing and layout the same on every
			// run; they match the resize call below.
			Gdx.graphics = new MockGraphics() {
				public float getDeltaTime() { return 1 / 60f; }
				public int getWidth() { return 480; }
				public int getHeight() { return 800; }
				public int getBackBufferWidth() { return 480; }
				public int getBackBufferHeight() { return 800; }
			};
			Gdx.audio = new MockAudio() {
				public Sound newSound(FileHandle file) {
					// Records the path as given, so tests can match on a folder name with
					// contains.
					sounds.add(file.path());
					return super.newSound(file);
				}
			};
		}
		// Clearing and flushing the preferences on every start keeps saved progress from carrying
		// over between tests.
		Gdx.app.getPreferences("MyPreference").clear();
		Gdx.app.getPreferences("MyPreference").flush();
		sounds.clear();
		UpgradeGame game = new UpgradeGame(new DesktopSettings());
		// create, then resize, then one render, in the same order as the game's startup.
		game.create();
		game.resize(480, 800);
		game.render(); // the title screen becomes current
		return game;
	}

	/** Runs the game for the given time, a frame at a time, with the posted runnables first. */
	public static void step(UpgradeGame game, float seconds) {
		// The frame count is ceil(seconds * 60): 1f gives 60 frames, 1.5f gives 90, and 0.1f gives
		// 6.
		for (int i = 0; i < Math.ceil(seconds * 60); i++) {
			// Posted runnables run before each render, so work queued with Gdx.app.postRunnable
			// shows up in the frame that follows it.
			app.executeRunnables();
			game.render();
		}
	}

	/** Runs frames until GlobalAssets has loaded (it decodes on a thread of its own), at most 20 s. */
	public static void loadAssets(UpgradeGame game) throws InterruptedException {
		// The 10 ms sleep gives the decoding thread time between frames. If the limit is reached,
		// the method returns without raising anything.
		for (int i = 0; i < 2000 && !GlobalAssets.getInstance().isLoaded(); i++) {
			step(game, 1 / 60f);
			Thread.sleep(10);
		}
	}

	@SuppressWarnings("unchecked")
	public static <T> T screen(UpgradeGame game) {
		try {
			// Reads the private currentScreen field declared on ScreenBase. Because the cast to T
			// is unchecked, a wrong T fails only where the caller uses the result.
			Field field = app.core.ScreenBase.class.getDeclaredField("currentScreen");
			field.setAccessible(true);
			return (T) field.get(game);
		} catch (ReflectiveOperationException e) {
			// The reflective exception becomes an AssertionError, so a renamed field fails the
			// test and callers need no throws clause.
			throw new AssertionError(e);
		}
	}

	/** A touch down and up on the actor's centre, through its stage's input. */
	public static void click(Actor actor) {
		// The actor must already be on a stage; if getStage() returns null, this method fails.
		Stage stage = actor.getStage();
		// The centre is converted from local to stage to screen coordinates, because
		// Stage.touchDown expects screen coordinates with y pointing down.
		Vector2 point = stage.stageToScreenCoordinates(actor.localToStageCoordinates(
				new Vector2(actor.getWidth() / 2, actor.getHeight() / 2)));
		// Pointer 0 and button 0, with down and up at the same point, so listeners that check both
		// events see a click.
		stage.touchDown((int) point.x, (int) point.y, 0, 0);
		stage.touchUp((int) point.x, (int) point.y, 0, 0);
	}

	/** The first actor on the stage (depth first) that the test accepts, or null. */
	@SuppressWarnings("unchecked")
	public static <T extends Actor> T find(Group group, Predicate<Actor> test) {
		// Pre-order search: a child is tested before its own descendants, and a match deep inside
		// an earlier child wins over a later sibling.
		for (Actor child : group.getChildren()) {
			if (test.test(child))
				return (T) child;
			if (child instanceof Group) {
				Actor found = find((Group) child, test);
				if (found != null)
					return (T) found;
			}
		}
		return null;
	}
}
