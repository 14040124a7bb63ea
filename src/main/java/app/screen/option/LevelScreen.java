/*
 * Options screen. show builds a stage holding a background image and an OptionGroup, render clears
 * to black and then steps and draws that stage each frame, and hide or dispose clear the tree and
 * free the stage. Input goes to the stage first and then to this screen, whose keyDown turns Back
 * and Escape into a return to the language selection screen. The start button leads to TestScreen.
 * show must run before render or getInputProcessor, since both use the stage that show creates.
 */
package app.screen.option;

import app.game.UpgradeGame;
import app.core.GlobalAssets;
import app.quiz.test.TestScreen;
import app.title.LanguageSelectionCallback;
import app.screen.BaseScreen;
import app.transition.FadeTransition;

import app.graphics.TextureUtils;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.InputMultiplexer;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Image;

public class LevelScreen extends BaseScreen implements OptionCallback {
	private Stage stage = null;

	private Group rootGroup = null;

	private OptionGroup optionGroup = null;

	private GlobalAssets resources = null;
	private Image backgroundImage = null;


	/**
	 * Releases the same things as dispose, so leaving the screen frees the stage. show rebuilds
	 * everything on the next visit.
	 */
	@Override
	public void hide() {
		super.dispose();

		this.rootGroup.clear();

		if(this.stage != null) {
			this.stage.dispose();
			this.stage = null;
		}
	}

	public LevelScreen(UpgradeGame app) {
		super(app, "OptionScreen");
	}


	@Override
	public InputProcessor getInputProcessor() {
		// The stage is listed first, so it gets each event first. Only events it does not handle
		// reach keyDown here.
		return new InputMultiplexer(this.stage, this);
	}


	@Override
	public void dispose() {
		super.dispose();

		this.rootGroup.clear();

		if(this.stage != null) {
			this.stage.dispose();
			this.stage = null;
		}
	}


	public void openTitleScreen() {
		FadeTransition transition = FadeTransition.obtain(0.3f, 1, true, Interpolation.linear);
		this.app.transitionTo(new LanguageSelectionCallback(this.app), transition);
	}


	public void openTestScreen() {
		FadeTransition transition = FadeTransition.obtain(0.3f, 1, true, Interpolation.linear);
		this.app.transitionTo(new TestScreen(this.app), transition);
	}


	@Override
	public boolean keyDown(int code) {
		// Back and Escape both lead to openTitleScreen, deferred until after this event.
		if(code == Keys.BACK || code == Keys.ESCAPE) {
			Gdx.app.postRunnable(new ReturnRunnable(this));
			return true;
		}

		return false;
	}

	@Override
	public void pause() {

	}


	@Override
	public void render(float delta) {
		Gdx.gl.glClearColor(0f, 0f, 0f, 1f);
		Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);

		this.app.getSpriteBatch().setProjectionMatrix(camera.combined);



		this.stage.act(delta);
		this.stage.draw();
	}


	@Override
	public void resize(int width, int height) {
		// Always passes 480 by 800 to the base class, whatever the real window size.
		super.resize(480, 800);
	}


	@Override
	public void resume() {

	}


	@Override
	public void show() {
		super.show();

		this.resources = GlobalAssets.getInstance();

		this.rootGroup = new Group();

		this.optionGroup = new OptionGroup(this);
		this.backgroundImage = new Image(TextureUtils.findRegion(this.resources.defaultImagesAtlas, "option_back"));

		// The background is added first, so it is drawn beneath the option buttons.
		this.rootGroup.addActor(this.backgroundImage);
		this.rootGroup.addActor(this.optionGroup);

		// stage
		this.stage = new Stage(this.viewport, this.app.getSpriteBatch());
		this.stage.addActor(this.rootGroup);
		// Makes the Android back key reach keyDown instead of being handled by the system.
		Gdx.input.setCatchBackKey(true);

		clearStateListener();
	}

}
