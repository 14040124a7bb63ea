/*
 * Builds the screen's top bar: a back button, a help button, a title image and two mode buttons
 * that work as a pair of tabs. The group holds the current mode, which starts on the first panel.
 * The select listeners update that mode, swap the two buttons' checked and touchable states, and
 * report the new mode to the screen through modeListener. Back and help clicks go to the same
 * screen.
 */
package app.game2;

import app.core.DrawUtil;
import app.core.GlobalAssets;
import app.core.Language;
import app.dialog.BackButton;
import app.game.UpgradeGame;
import app.graphics.TextureUtils;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.ui.Button.ButtonStyle;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;

public class TitleGroup extends Group {
    //<editor-fold desc="Fields">
    private GlobalAssets resources = null;
    private BackButton backButton = null;
    private Button helpButton = null;
    private Image titleImage = null;
    /**
     * Package-visible so the select listeners can flip the checked and touchable state of both
     * buttons.
     */
    Button danyuanButton = null;
    Button shuangyuanButton = null;

    /**
     * Starts as FAYIN_DANYUAN to match the first panel that FayinScreen.show adds and the first
     * tab being checked below.
     */
    int mode = FAYIN_DANYUAN;
    /**
     * Every listener here casts this to FayinScreen, so it must be that screen.
     */
    ModeListener modeListener = null;
    //</editor-fold>

    //<editor-fold desc="Constants">
    public static final int FAYIN_DANYUAN = 1;
    public static final int FAYIN_SHUANGYUAN = 2;
    //</editor-fold>

    //<editor-fold desc="Construction">
    public TitleGroup(final ModeListener modeListener) {
        setName("FayinTitleGroup");

        this.modeListener = modeListener;

        resources = GlobalAssets.getInstance();

        backButton = new BackButton();
        backButton.setPosition(10, DrawUtil.flipYBelowActor(backButton, 16));
        backButton.addListener(new ExitListener(TitleGroup.this));
        addActor(backButton);

        ButtonStyle buttonStyle = new ButtonStyle();
        buttonStyle.up = new TextureRegionDrawable(TextureUtils.findRegion(resources.helpImagesAtlas, "help_button_up"));
        buttonStyle.down = new TextureRegionDrawable(TextureUtils.findRegion(resources.helpImagesAtlas, "help_button_down"));
        helpButton = new Button(buttonStyle);
        // The help button reuses the back button's computed y, so both sit on one row.
        helpButton.setPosition(410, DrawUtil.flipYBelowActor(backButton, 16));
        helpButton.addListener(new HelpButtonListener(TitleGroup.this));
        addActor(helpButton);

        titleImage = new Image(TextureUtils.findRegion(resources.defaultImagesAtlas, "fayin_title"));
        titleImage.setOrigin(titleImage.getWidth() / 2, titleImage.getHeight() / 2);
        titleImage.setPosition(125, DrawUtil.flipYBelowActor(titleImage, 11));
        addActor(titleImage);

        ButtonStyle danyuanSelectStyle = new ButtonStyle();
        danyuanSelectStyle.checked = new TextureRegionDrawable(TextureUtils.findRegion(resources.defaultImagesAtlas, "danyuanyin_check"));
        danyuanSelectStyle.up = new TextureRegionDrawable(TextureUtils.findRegion(resources.defaultImagesAtlas, "danyuanyin_up"));
        // Down and checked share one texture, so a pressed tab looks the same as a selected one.
        danyuanSelectStyle.down = new TextureRegionDrawable(TextureUtils.findRegion(resources.defaultImagesAtlas, "danyuanyin_check"));
        danyuanButton = new Button(danyuanSelectStyle);

        danyuanButton.setPosition(25, 676);
        danyuanButton.setChecked(true);
        // Checked and untouchable at start because it is the active mode; its listener would
        // ignore a click anyway.
        danyuanButton.setTouchable(Touchable.disabled);
        danyuanButton.addListener(new DanyuanSelectListener(TitleGroup.this));
        addActor(danyuanButton);

        ButtonStyle shuangyuanSelectStyle = new ButtonStyle();
        shuangyuanSelectStyle.checked = new TextureRegionDrawable(TextureUtils.findRegion(resources.defaultImagesAtlas, "shuangyuanyin_check"));
        shuangyuanSelectStyle.up = new TextureRegionDrawable(TextureUtils.findRegion(resources.defaultImagesAtlas, "shuangyuanyin_up"));
        shuangyuanSelectStyle.down = new TextureRegionDrawable(TextureUtils.findRegion(resources.defaultImagesAtlas, "shuangyuanyin_check"));
        shuangyuanButton = new Button(shuangyuanSelectStyle);

        // The second tab's x depends on the language setting: 136 for Chinese, 160 for Japanese,
        // and 226 for any other language.
        if (UpgradeGame.getSettings().getLanguage() == Language.TYPE_CHINESE) {
            shuangyuanButton.setX(136);
        } else if (UpgradeGame.getSettings().getLanguage() == Language.TYPE_JAPANESE) {
            shuangyuanButton.setX(160);
        } else {
            shuangyuanButton.setX(226);
        }

        shuangyuanButton.setY(676);
        // Starts unchecked and touchable as the inactive tab.
        shuangyuanButton.setChecked(false);
        shuangyuanButton.setTouchable(Touchable.enabled);
        shuangyuanButton.addListener(new ShuangyuanSelectListener(TitleGroup.this));
        addActor(shuangyuanButton);
    }
    //</editor-fold>
}
