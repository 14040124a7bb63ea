/*
 * Shared base for the game's libGDX screens, which double as input processors that ignore every
 * event unless a subclass overrides the handler. show must run before render, resize or shake,
 * because it creates the camera and ExtendViewport sized to the current window and records the
 * screen name in the settings. render plays a timed random camera shake started by shake.
 * addDialog lazily builds a single UpgradeDialog from the game's atlas and reuses it until
 * dispose.
 */
package app.screen;

import app.dialog.UpgradeDialog;
import app.game.UpgradeGame;
import app.update.StateManager;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.utils.viewport.ExtendViewport;

public abstract class BaseScreen implements Screen, InputProcessor {
	protected OrthographicCamera camera = null;
	protected UpgradeGame app = null;
	protected ExtendViewport viewport = null;

	private float shakeTime = 0.0f;
	private Vector2 shakeOrigin = new Vector2();
	private float shakeRange = 10.0f;
	private float shakeDuration = 0.0f;

	private String screenName = null;

	// 공용 아틀라스
	private TextureAtlas atlas = null;

	// 공용 다이얼로그
	protected UpgradeDialog dialog = null;

	@Override
	public void dispose() {
		// Nulling the field makes the next addDialog build a new dialog instead of reusing the
		// disposed one.
		if(dialog != null) {
			dialog.dispose();
			dialog = null;
		}
	}

	/**
	 * 화면이 활성화 될 때 설정 메소드
	 */
	public void onEnter() {

	}

	/**
	 * 화면이 빠져 나갈 때 설정 메소드
	 */
	public void onExit() {

	}

	@Override
	public void render(float delta) {
		// Runs only while a shake is active, which also keeps the division by shakeDuration from
		// happening before shake has set it.
		if(shakeTime > 0) {
			shakeTime -= delta;
			if(shakeTime <= 0) {
				shakeTime = 0;
				// Restores the exact position saved by shake, so no random offset remains once the
				// time runs out.
				camera.position.x = shakeOrigin.x;
				camera.position.y = shakeOrigin.y;
			} else {
				// The range falls by 10 over the whole duration. With shake(0.5), shakeDuration is
				// 0.05, so a 0.016 s frame removes 0.32; the range reaches 1 after 0.45 s and the
				// clamp holds it there for the rest.
				shakeRange -= delta / shakeDuration;
				if(shakeRange < 1) {
					shakeRange = 1;
				}
				// Each frame jumps to a fresh random point within plus or minus shakeRange of the
				// origin, not to an offset from the previous frame.
				camera.position.x = MathUtils.random(shakeOrigin.x-shakeRange, shakeOrigin.x + shakeRange);
				camera.position.y = MathUtils.random(shakeOrigin.y-shakeRange, shakeOrigin.y + shakeRange);
			}
			camera.update();
		}
	}

	public BaseScreen(UpgradeGame app, String screenName) {
		this.app = app;
		this.atlas = app.getAtlas();
		this.screenName = screenName;
	}

	public abstract InputProcessor getInputProcessor();

	public void shake(float duration) {
		shakeTime = duration;
		shakeOrigin.set(camera.position.x, camera.position.y);
		shakeRange = 10.00f;
		// Dividing by ten lets render shrink the range by one unit per tenth of the duration.
		shakeDuration = duration / 10.0f;
	}

	public void addDialog(Group parent) {

		if(dialog == null) {
			dialog = new UpgradeDialog(atlas);
		}

		// The listener is set and show is called on every call, including when the existing dialog
		// is reused.
		dialog.setListener(this);
		dialog.show();

		// The dialog is added only when findActor finds no actor named UpgradeDlgGroup in parent.
		if (parent.findActor("UpgradeDlgGroup") == null) {
			parent.addActor(dialog);
		}
	}
	
	protected void clearStateListener() {
		// Passing null drops any stored callback, but StateManager still sends another request
		// while its received-reply count is below 3.
		StateManager.getInstance().requestUpdateCheck(null);
	}

	@Override
	public abstract void hide();

	@Override
	public abstract void pause();

	@Override
	public void resize(int width, int height) {
		// Only the camera is resized; the viewport keeps the size it was given in show.
		camera.setToOrtho(false, width, height);
	}

	@Override
	public abstract void resume();

	@Override
	public void show() {
		UpgradeGame.getSettings().setScreenName(screenName);

		this.camera = new OrthographicCamera();     // then create a new camera with default Libgdx coordinates
		this.camera.setToOrtho(false, Gdx.graphics.getWidth(), Gdx.graphics.getHeight());
		this.viewport = new ExtendViewport(Gdx.graphics.getWidth(), Gdx.graphics.getHeight(), this.camera);
	}

	@Override
	public boolean keyDown(int keycode) {
		return false;
	}

	@Override
	public boolean keyTyped(char character) {
		return false;
	}

	@Override
	public boolean keyUp(int keycode) {
		return false;
	}

	@Override
	public boolean mouseMoved(int screenX, int screenY) {
		return false;
	}

	@Override
	public boolean scrolled(float amountX, float amountY) {
		return false;
	}

	@Override
	public boolean touchDown(int screenX, int screenY, int pointer, int button) {
		return false;
	}

	@Override
	public boolean touchDragged(int screenX, int screenY, int pointer) {
		return false;
	}

	@Override
	public boolean touchUp(int screenX, int screenY, int pointer, int button) {
		return false;
	}
}
