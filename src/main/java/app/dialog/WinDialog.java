/*
 * Win variant of the result dialog that adds a percentage label to the panel and animates it. show
 * resets the shown value to zero and starts a two-second countdown. During the countdown, each act
 * raises the value by a random 50 to 100 per second, wraps it to zero at 100, and pulses the
 * label's scale. When the countdown ends, the label settles on the value given to setBaseValue, so
 * that value should be set before the countdown ends.
 */
package app.dialog;

import app.graphics.TextureUtils;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Button.ButtonStyle;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;

import java.util.Locale;

public class WinDialog extends ResultDialog
{
	private float baseValue;
	private float percent;
	private NumberLabel percentLabel;
	/**
	 * Seconds left of the count animation; zero means idle, and act then leaves the label alone.
	 */
	private float remaining;
	
	public WinDialog() {
		super("CustomDialogTestSuccess");
		baseValue = 0;
		percent = 0;
		percentLabel = null;
		remaining = 0;
		
		percentLabel = new NumberLabel();
		percentLabel.setPosition(220F, 148F);
		content.addActor(percentLabel);
	}

	@Override
	public void act(float delta) {
		super.act(delta);
		// while counting down, show random rising values, then settle on the base value
		if (remaining > 0) {
			remaining = remaining - delta;
			if (remaining <= 0) {
				// Clamped to zero so later calls to act skip the whole block until show runs
				// again.
				remaining = 0;
				percent = baseValue;
				updateLabel();
			}
			else {
				// Example: at 60 frames per second delta is about 0.0167, so each frame adds
				// roughly 0.8 to 1.7.
				percent = percent + (MathUtils.random(50.0F, 100.0F) * delta);
				if (percent >= 100.0F)
					percent = 0;
				updateLabel();
				Vector2 size = percentLabel.getSize();
				// The origin is reset every frame because the text width changes, which keeps the
				// pulse centred on the current text.
				percentLabel.setOrigin(size.x/2, size.y/2);
				// A new pulse starts only once the last one has played out.
				if (!percentLabel.hasActions()) {
					percentLabel.setScale(1.0F);
					percentLabel.addAction(Actions.sequence(
							Actions.scaleTo(1.3F, 1.3F, 0.3F, Interpolation.sine),
							Actions.scaleTo(1.0F, 1.0F, 0.3F, Interpolation.sine)
							));
				}
			}
		}
	}
	
	@Override
	public TextureRegion createDialogRegion() {
		return TextureUtils.findRegion(resources.defaultImagesAtlas, "win_dlg");
	}
	
	public void setBaseValue(float value) {
		baseValue = value;
	}

	@Override
	public ButtonStyle createBackButtonStyle() {
		ButtonStyle _style = new ButtonStyle();
		_style.up = new TextureRegionDrawable(TextureUtils.findRegion(resources.testImagesAtlas, "win_back_button"));
		_style.down = new TextureRegionDrawable(TextureUtils.findRegion(resources.testImagesAtlas, "win_back_button_down"));
		return _style;
	}

	@Override
	public ButtonStyle createRegameButtonStyle() {
		ButtonStyle _style = new ButtonStyle();
		_style.up = new TextureRegionDrawable(TextureUtils.findRegion(resources.testImagesAtlas, "win_regame_button"));
		_style.down = new TextureRegionDrawable(TextureUtils.findRegion(resources.testImagesAtlas, "win_regame_button_down"));
		return _style;
	}

	@Override
	public void show() {
		super.show();
		percent = 0;
		updateLabel();
		// Two seconds of counting; act drives the rest.
		remaining = 2.0F;
	}
	
	@Override
	public void dispose() {
		// Disposing the label frees its frame buffer; the base dispose is empty, so it is not
		// called.
		if (percentLabel != null) {
			percentLabel.dispose();
			percentLabel = null;
		}
	}
	
	@Override
	public void draw(Batch batch, float parentAlpha) {
		super.draw(batch, parentAlpha);
	}
	
	public void updateLabel() {
		// Formats with one decimal and a percent sign, then drops .0: 42.0 becomes 42% and 42.5
		// stays 42.5%.
		String textstr = String.format(Locale.US, "%.1f%%", this.percent).replace(".0", "");
		this.percentLabel.setText(textstr);
	}
}
