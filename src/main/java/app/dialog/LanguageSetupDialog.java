/*
 * Modal language picker. A half-transparent black layer covers the 480x800 area, and a popup panel
 * localized to the current language holds a vertically scrolling list with one checkable button
 * per entry in LanguageSetting.types, plus close and OK buttons. The panel starts hidden. show()
 * marks the saved language, scales the panel in and scrolls to that button, while hide() scales it
 * out and then runs LanguageHideTask. Button clicks update selectedIndex, which
 * LanguageConfirmListener reads to pick the Language it hands to the listener.
 */
package app.dialog;

import app.core.GlobalAssets;
import app.core.Language;
import app.game.UpgradeGame;
import app.language.LanguageSetting;
import app.graphics.TextureUtils;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.ScrollPane;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.badlogic.gdx.utils.Array;

import java.util.Locale;

public class LanguageSetupDialog extends Group {
    private GlobalAssets assets = null;
    private Image background = null;
    private Button closeButton = null;
    private Button okButton = null;

    /**
     * Close and confirm cast this to LanguageSelectionCallback, so it must implement that
     * interface.
     */
    InputHandler listener = null;

    /**
     * Index of the checked language button and of the LanguageSetting.types entry that OK applies;
     * show() resets it from the saved setting each time.
     */
    int selectedIndex = 0;
    private Group panel = null;
    private ScrollPane scrollPane = null;
    private Table table = null;
    
    public LanguageSetupDialog(InputHandler listener) {
        setName("LanguageSetupDialog");
        this.listener = listener;

        setBounds(0, 0, 480, 800);
        assets = GlobalAssets.getInstance();
        background = new Image(assets.blackboxRegion);
        background.setColor(1, 1, 1, 0.5f);
        background.setBounds(0, 0, 480, 800);
        addActor(background);

        Language currentLang = UpgradeGame.getSettings().getLanguage();
        String popupname = null;
        switch(currentLang) {
        case TYPE_CHINESE:
            popupname = "language_setup_popup";
            break;
        case TYPE_JAPANESE:
            popupname = "language_setup_popup_jp";
            break;
        default:
            popupname = "language_setup_popup_en";
        }

        TextureAtlas.AtlasRegion region = TextureUtils.findRegion(GlobalAssets.getInstance().languageSetupAtlas, popupname);
        Image image = new Image(region);

        panel = new Group();
        panel.setSize(image.getWidth(), image.getHeight());
        // Centers the panel in the 480x800 area; for example, a 300-wide image gives x =
        // (480-300)/2 = 90.
        panel.setX((480-panel.getWidth())/2);
        panel.setY((800-panel.getHeight())/2);
        // The scale origin is set so that the stage point (432, 762) stays fixed while the panel
        // scales, making show and hide grow from and shrink toward that point.
        panel.setOrigin(432-panel.getX(), 762-panel.getY());
        panel.addActor(image);

        // 選取語系按鍵
        table = new Table();
        scrollPane = new ScrollPane(table);
        scrollPane.setScrollingDisabled(true, false); // 水平不能捲軸 true, 垂直可以捲軸.
        scrollPane.setX(16);
        scrollPane.setY(67);
        scrollPane.setSize(220, 147);
        panel.addActor(scrollPane);

        // The panel stays invisible until show(), so it does not appear before its scale-in
        // animation.
        panel.setVisible(false);

        for (int i = 0; i < LanguageSetting.types.length; i++) {
            Button.ButtonStyle style;
            // Only the first entry has per-language images. Other entries use a fixed image name
            // built from the 1-based position; for example, i=2 gives language_setup3_button.
            if (i == 0) {
                Language language = UpgradeGame.getSettings().getLanguage();
                style = new Button.ButtonStyle();
                TextureAtlas.AtlasRegion rgn;
                switch(language) {
                case TYPE_CHINESE:
                    rgn = TextureUtils.findRegion(GlobalAssets.getInstance().languageSetupAtlas, "language_setup1_button");
                    style.up = new TextureRegionDrawable(rgn);
                        rgn = TextureUtils.findRegion(GlobalAssets.getInstance().languageSetupAtlas, "language_setup1_button_check");
                    style.checked = new TextureRegionDrawable(rgn);
                    break;
                case TYPE_JAPANESE:
                    rgn = TextureUtils.findRegion(GlobalAssets.getInstance().languageSetupAtlas, "language_setup1_button_jp");
                    style.up = new TextureRegionDrawable(rgn);
                        rgn = TextureUtils.findRegion(GlobalAssets.getInstance().languageSetupAtlas, "language_setup1_button_check_jp");
                    style.checked = new TextureRegionDrawable(rgn);
                    break;
                default:
                    rgn = TextureUtils.findRegion(GlobalAssets.getInstance().languageSetupAtlas, "language_setup1_button_en");
                    style.up = new TextureRegionDrawable(rgn);
                        rgn = TextureUtils.findRegion(GlobalAssets.getInstance().languageSetupAtlas, "language_setup1_button_check_en");
                    style.checked = new TextureRegionDrawable(rgn);
                }
            } else {
                style = new Button.ButtonStyle();
                TextureAtlas.AtlasRegion rgn = TextureUtils.findRegion(GlobalAssets.getInstance().languageSetupAtlas, 
                    String.format(Locale.US, "language_setup%d_button", i+1));
                style.up = new TextureRegionDrawable(rgn);
                rgn = TextureUtils.findRegion(GlobalAssets.getInstance().languageSetupAtlas, 
                    String.format(Locale.US, "language_setup%d_button_check", i+1));
                style.checked = new TextureRegionDrawable(rgn);
            }

            final Button button = new Button(style);
            // The user object is the Language's getIndex value, which the click listener copies
            // into selectedIndex.
            button.setUserObject(LanguageSetting.types[i].getIndex());
            button.setX(48);
            button.setY(223 - (button.getHeight() + 62) - i * 49);
            button.addListener(new LanguageButtonListener(this));
            // Each button gets its own row, so the table's children are in types order and show()
            // can find the selected button by index.
            table.add(button).expandX();
            table.row();
        }

        Button.ButtonStyle style = new Button.ButtonStyle();
        TextureAtlas.AtlasRegion rgn;
        rgn = TextureUtils.findRegion(GlobalAssets.getInstance().languageSetupAtlas, "close_button");
        style.up = new TextureRegionDrawable(rgn);
        rgn = TextureUtils.findRegion(GlobalAssets.getInstance().languageSetupAtlas, "close_button_down");
        style.down = new TextureRegionDrawable(rgn);
        closeButton = new Button(style);
        closeButton.setPosition(225, 245);
        closeButton.addListener(new LanguageCloseListener(this));
        panel.addActor(closeButton);

        Button.ButtonStyle okstyle = new Button.ButtonStyle();
        rgn = TextureUtils.findRegion(GlobalAssets.getInstance().languageSetupAtlas, "okbutton_up");
        okstyle.up = new TextureRegionDrawable(rgn);
        rgn = TextureUtils.findRegion(GlobalAssets.getInstance().languageSetupAtlas, "okbutton_down");
        okstyle.down = new TextureRegionDrawable(rgn);
        okButton = new Button(okstyle);
        okButton.setPosition(62, 19);
        okButton.addListener(new LanguageConfirmListener(this));
        panel.addActor(okButton);

        addActor(panel);        
    }

    /**
     * Clears the checked state of every button in the list; the instanceof check skips any child
     * that is not a Button.
     */
    final void uncheckAll() {
        Array<Actor> children = table.getChildren();
        for (int i = 0; i < children.size; i++) {
            if (children.get(i) instanceof Button) {
                ((Button)children.get(i)).setChecked(false);
            }
        }
    }


	public void show() {

        // Both the checked button and selectedIndex come from the saved language, which discards
        // any unconfirmed choice from an earlier opening.
        selectedIndex = LanguageSetting.getLanguageIndex();
        uncheckAll();
        ((Button)table.getChildren().get(selectedIndex)).setChecked(true);

		// Scales from 0 to full size over 0.35 s; clearActions cancels a hide that is still
		// running, so its callback cannot fire after the dialog reopens.
		panel.setScale(0);
		panel.clearActions();
		panel.addAction(Actions.scaleTo(1, 1, 0.35f, Interpolation.fade));
        panel.setVisible(true);

        Actor currentChild = table.getChildren().get(selectedIndex);

        // 捲動到目前選取的語系按鍵
        float top = table.getPrefHeight();
        float bot = currentChild.getY() + currentChild.getHeight();
        float total = top - bot;
        // layout() is forced so the pane has its scroll limits before the percent is applied.
        scrollPane.layout();
        scrollPane.setScrollPercentY(total/table.getPrefHeight());
	}
	
	/**
	 * Shrinks the panel to scale 0 over 0.35 s and only then runs LanguageHideTask, so the
	 * listener hides the dialog after the animation ends; clearActions first stops a running show.
	 */
	public void hide() {
		panel.clearActions();
		panel.addAction(Actions.sequence(
			Actions.scaleTo(0, 0, 0.35f, Interpolation.fade),
			Actions.run(new LanguageHideTask(this))
			));

    }
}
