/*
 * Builds a full-screen help overlay. A background image from the default atlas fills the group,
 * and a restart click listener is attached to the whole group. For English or Chinese only, it
 * also adds an OK button whose click goes through HelpButtonListener to the screen's hideHelp.
 */
package app.dialog;

import app.core.DrawUtil;
import app.core.GlobalAssets;
import app.core.Language;
import app.game.UpgradeGame;
import app.graphics.TextureUtils;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;

public class HelpDialog extends Group {
    private GlobalAssets assets = null;

    // 處理點擊事件. 
    HelpListener listener = null;

    public HelpDialog(HelpListener listener) {  
        setName("FayinHelperGroup");
        this.listener = listener;

        assets = GlobalAssets.getInstance();    
        
        // The fixed 480x800 bounds let the group-level listener catch clicks over that whole area,
        // not just over the image.
        setBounds(0, 0, 480, 800);
      
        // 背景圖.
        Image fayin_help = new Image(TextureUtils.findRegion(assets.defaultImagesAtlas, "fayin_help"));
        addActor(fayin_help);    
        addListener(new RestartClickListener(this));

        // 英文或中文時, 顯示確定按鈕. 
        Language language = UpgradeGame.getSettings().getLanguage();
        // Other languages get no OK button, so only the group-level restart listener reacts to
        // clicks.
        if (language == Language.TYPE_ENGLISH || language == Language.TYPE_CHINESE) {
            Button.ButtonStyle style = new Button.ButtonStyle();
            style.up = new TextureRegionDrawable(TextureUtils.findRegion(assets.defaultImagesAtlas, "ok_button_up"));
            style.down = new TextureRegionDrawable(TextureUtils.findRegion(assets.defaultImagesAtlas, "ok_button_down"));
            Button okButton = new Button(style);
            okButton.setPosition(154, DrawUtil.flipYBelowActor(okButton, 717));
            okButton.addListener(new HelpButtonListener(this));
            addActor(okButton);
        }
    }
}
