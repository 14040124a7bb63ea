/*
 * Builds a plain button whose up and down images come from the back-button atlas of the shared
 * asset holder.
 */
package app.dialog;

import app.graphics.TextureUtils;
import app.core.GlobalAssets;

import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;

public class BackButton extends Button {
	public BackButton() {
		ButtonStyle _style = new ButtonStyle();
		_style.up = new TextureRegionDrawable(TextureUtils.findRegion(GlobalAssets.getInstance().backButtonAtlas, "backbutton_up"));
		_style.down = new TextureRegionDrawable(TextureUtils.findRegion(GlobalAssets.getInstance().backButtonAtlas, "backbutton_down"));
		
		this.setStyle(_style);
		// The preferred size follows the style's drawables, so the button takes the size of its
		// images.
		this.setSize(getPrefWidth(), getPrefHeight());
	}
}
