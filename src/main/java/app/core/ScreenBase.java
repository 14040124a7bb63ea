/*
 * Drives a current screen and, while a Transition runs, renders an incoming screen alongside it.
 * transitionTo prepares the next screen and detaches input. Each render then advances the
 * transition time, draws both screens into offscreen buffers and lets the Transition blend them.
 * When the time is up it swaps the screens and hands input to the new one. Lifecycle calls are
 * forwarded to whichever screens are present.
 */
package app.core;

import app.screen.BaseScreen;
import app.transition.Transition;

import com.badlogic.gdx.ApplicationListener;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Pixmap;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.glutils.FrameBuffer;

public abstract class ScreenBase implements ApplicationListener {

	private FrameBuffer fbo1;
	private FrameBuffer fbo2;
	private SpriteBatch batch;
	private float transitionTime;
	private BaseScreen currentScreen;
	private BaseScreen nextScreen;
	private boolean initialized;
	private Transition transition;
	
	public void transitionTo(BaseScreen nextScreen, Transition transition) {
		int w = Gdx.graphics.getWidth(), h = Gdx.graphics.getHeight();

		if (!initialized) {
			// The buffers are sized to the window only at the first transition, and later resizes
			// do not recreate them.
			fbo1 = new FrameBuffer(Pixmap.Format.RGB888, w, h, false);
			fbo2 = new FrameBuffer(Pixmap.Format.RGB888, w, h, false);
			batch = new SpriteBatch();
			initialized = true;
		}

		this.nextScreen = nextScreen;
		nextScreen.show();
		nextScreen.resize(w, h);
		// The new screen is shown, resized and rendered once with delta 0 to put it in a drawable
		// state. Both screens are then paused until the transition ends.
		nextScreen.render(0);

		if (currentScreen != null)
			currentScreen.pause();
		nextScreen.pause();
		
		// Input stays detached for the whole transition, so neither screen reacts to touches.
		Gdx.input.setInputProcessor(null);

		this.transition = transition;
		transitionTime = 0;
	}

	@Override
	public void dispose() {
		if (currentScreen != null)
			currentScreen.hide();
		if (nextScreen != null)
			nextScreen.hide();
		if (initialized) {
			fbo1.dispose();
			currentScreen = null;
			fbo2.dispose();
			nextScreen = null;
			batch.dispose();
			initialized = false;
		}
	}

	@Override
	public void pause() {
		if (currentScreen != null)
			currentScreen.pause();
	}
	
	@Override
	public void render() {
		// Delta is capped at 1/60 s, so one slow frame never advances a screen or a transition by
		// more than one 60 Hz step.
		float delta = Math.min(1 / 60f, Gdx.graphics.getDeltaTime());

		if (nextScreen == null) {
			if (currentScreen != null)
				currentScreen.render(delta); // no transition
		} else { 
			// transition
			float duration = 0;
			if (transition != null)
				duration = transition.getDuration();
			boolean end = false;
			// Clamped to duration. For example, with duration 0.5 and steady 1/60 s frames the
			// transition ends after 30 frames. A null transition or a duration of 0 ends on the
			// first render, which also keeps the alpha division from dividing by zero.
			transitionTime = Math.min(transitionTime + delta, duration);
			if (transition == null || transitionTime >= duration) {
				end = true;
			}
			if (end) {
				if (currentScreen != null)
					currentScreen.hide();
				nextScreen.resume();
				Gdx.input.setInputProcessor(nextScreen.getInputProcessor());
				currentScreen = nextScreen;
				nextScreen = null;
				transition = null;
				// onExit is called on the screen that has just become current.
				currentScreen.onExit();
			} else {
				fbo1.begin();
				if (currentScreen != null)
					currentScreen.render(delta);
				fbo1.end();

				fbo2.begin();
				nextScreen.render(delta);
				fbo2.end();

				// Grows toward 1 as transitionTime approaches duration.
				float alpha = transitionTime / duration;
				transition.draw(batch, fbo1.getColorBufferTexture(), fbo2.getColorBufferTexture(), alpha);
			}
		}
	}
	
	@Override
	public void resize(int width, int height) {
		if (currentScreen != null)
			currentScreen.resize(width, height);
		if (nextScreen != null)
			nextScreen.resize(width, height);
	}

	@Override
	public void resume() {
		if (currentScreen != null)
			currentScreen.resume();
	}
}
