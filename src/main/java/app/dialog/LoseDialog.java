/*
 * Supplies the lose variant of the result dialog: its panel image and the up and down images for
 * its back and regame buttons. The base constructor calls these factory methods and places the
 * buttons 107 pixels below the panel top for this class.
 */
package app.dialog;

import app.graphics.TextureUtils;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.ui.Button.ButtonStyle;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;

public class LoseDialog extends ResultDialog {
	public LoseDialog() {
		super("CustomDialogTestFail");
	}
	
	/**
	 * Called from the base constructor before this class's own fields are set, so it may use only
	 * what the base has already assigned, such as resources.
	 */
	public TextureRegion createDialogRegion() {
		return TextureUtils.findRegion(resources.defaultImagesAtlas, "lose_dlg");
	}
	
	public ButtonStyle createBackButtonStyle() {
		ButtonStyle _style = new ButtonStyle();
		_style.up = new TextureRegionDrawable(TextureUtils.findRegion(resources.testImagesAtlas, "lose_back_button"));
		_style.down = new TextureRegionDrawable(TextureUtils.findRegion(resources.testImagesAtlas, "lose_back_button_down"));
		return _style;
	}
	
	public ButtonStyle createRegameButtonStyle() {
		ButtonStyle _style = new ButtonStyle();
		_style.up = new TextureRegionDrawable(TextureUtils.findRegion(resources.testImagesAtlas, "lose_regame_button"));
		_style.down = new TextureRegionDrawable(TextureUtils.findRegion(resources.testImagesAtlas, "lose_regame_button_down"));
		return _style;
	}
}
