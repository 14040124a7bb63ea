/*
 * Upgrade prompt overlay: a black layer at 0.3 alpha covers the 480x800 area, and a centered panel
 * built from the supplied atlas carries an exit button and an upgrade button. Both buttons act
 * only after setListener has supplied a BaseScreen; upgrade calls its onEnter and exit quits the
 * app. show() drops the panel in from the top, and dispose frees the separately loaded background
 * texture.
 */
package app.dialog;

import app.screen.BaseScreen;
import app.graphics.TextureUtils;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.badlogic.gdx.utils.Disposable;

public class UpgradeDialog extends Group implements Disposable {
    private TextureAtlas atlas = null;
    private Image background = null;

    private Group panel = null;

    BaseScreen listener = null;
    
    public UpgradeDialog(TextureAtlas atlas) {
        setName("UpgradeDlgGroup");

        this.atlas = atlas;

        // 背景黑暗層.
        setBounds(0, 0, 480, 800);
        // The background is loaded on its own rather than taken from the atlas, which is why
        // dispose releases its texture; the atlas is not disposed here.
        background = new Image(TextureUtils.loadRegion("data/textures/default/blackbox.png"));
        background.setBounds(0, 0, 480, 800);
        background.setColor(1, 1, 1, 0.3f);
        addActor(background);
        
        panel = new Group();

        Image image = new Image(TextureUtils.findRegion(atlas, "upgrade_dlg"));
        panel.setBounds(0, 0, image.getWidth(), image.getHeight());
        panel.addActor(image);

        Button exitBtn = null;
        Button.ButtonStyle style = new Button.ButtonStyle();
        style.up = new TextureRegionDrawable(TextureUtils.findRegion(atlas, "upgrade_exit_button_up"));
        style.down = new TextureRegionDrawable(TextureUtils.findRegion(atlas, "upgrade_exit_button_down"));
        exitBtn = new Button(style);
        exitBtn.setPosition(102, 27);
        exitBtn.addListener(new UpgradeExitListener(this));
        panel.addActor(exitBtn);

        Button upgradeBtn = null;
        style = new Button.ButtonStyle();
        style.up = new TextureRegionDrawable(TextureUtils.findRegion(atlas, "upgrade_upgrade_button_up"));
        style.down = new TextureRegionDrawable(TextureUtils.findRegion(atlas, "upgrade_upgrade_button_down"));
        upgradeBtn = new Button(style);
        upgradeBtn.setPosition(214, 27);
        upgradeBtn.addListener(new UpgradeConfirmListener(this));
        panel.addActor(upgradeBtn);

        panel.setX((480-panel.getWidth()) / 2);
        panel.setY((800-panel.getHeight()) / 2);

        addActor(panel);
    }

	/**
	 * Places the panel at y=800, just above the area, and slides it to the centered position over
	 * 0.5 s; clearActions drops any slide still in progress.
	 */
	public void show() {
        float finalX = (480-panel.getWidth())/2;
        float finalY = (800-panel.getHeight())/2;
        panel.setX((480-panel.getWidth())/2);
        panel.setY(800);
		panel.clearActions();
        panel.addAction(Actions.moveTo(finalX, finalY, 0.5f, Interpolation.fade));
	}

    public void setListener(BaseScreen screen) {
        this.listener = screen;
    }
    
	@Override
	public void dispose() {
		// The null check and reset mean a second dispose call does not release the texture again.
		if(background != null) {
			((TextureRegionDrawable)background.getDrawable()).getRegion().getTexture().dispose();
			background = null;
		}
	}

}
