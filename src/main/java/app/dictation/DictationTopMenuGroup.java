/*
 * Builds a three-button category bar for the dictation screen and keeps exactly one button
 * checked. The constructor creates the buttons from atlas regions, places them according to the
 * language setting, attaches option listeners, checks a starting button and slides the bar in from
 * the left. select() changes only the buttons' checked and touchable states. The static
 * selectCategory() also records the index, writes it as the deck mode and then refills the deck.
 * selectedIndex is shared between the two, so choosing the current index again does nothing.
 */
package app.dictation;

import app.core.DrawUtil;
import app.core.GlobalAssets;
import app.core.Language;
import app.quiz.CardDeck;
import app.game.UpgradeGame;
import app.graphics.TextureUtils;

import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;

public class DictationTopMenuGroup extends Group {

    /**
     * Shared asset holder whose defaultImagesAtlas supplies all six button textures.
     */
    private GlobalAssets assets;

    private Button allButton;
    private Button singleButton;
    private Button doubleButton;

    public DictationTopMenuGroup( TingxieCallbacks callback) {
        assets = null;
        allButton = null;
        singleButton = null;
        doubleButton = null;
        // -1 matches no category, so the first select() call always goes ahead.
        selectedIndex = -1;
        this.callback = null;
        setName("TingxieTopMenuGroup");
        this.callback = callback;
        assets = GlobalAssets.getInstance();
        Button.ButtonStyle style = null;
        // Each button gets a fresh ButtonStyle because a libGDX Button keeps a reference to the
        // style it is given; sharing one object would leave all three buttons with the last
        // textures set.
        style = new Button.ButtonStyle();
        style.up = new TextureRegionDrawable(TextureUtils.findRegion(assets.defaultImagesAtlas,
                "quanbu_up"));
        // Pressed and checked share one drawable, so a held button already looks selected.
        style.checked = style.down = new TextureRegionDrawable(TextureUtils.findRegion(
                assets.defaultImagesAtlas, "quanbu_check"));
        allButton = new Button(style);
        // X positions depend on the language setting: Chinese gets 26 and any other language 16.
        // The other two buttons follow the same pattern.
        if (UpgradeGame.getSettings().getLanguage() == Language.TYPE_CHINESE) {
            allButton.setX(26F);
        } else {
            allButton.setX(16F);
        }
        // All three buttons get their y from DrawUtil.flipYBelowActor with 85, so they sit on one
        // row.
        allButton.setY(DrawUtil.flipYBelowActor(allButton, 85F));
        allButton.addListener(new ThirdOptionListener(this));
        addActor(allButton);
        style = new Button.ButtonStyle();
        style.up = new TextureRegionDrawable(TextureUtils.findRegion(assets.defaultImagesAtlas,
                "danyuanyin_up"));
        style.checked = style.down = new TextureRegionDrawable(TextureUtils.findRegion(
                assets.defaultImagesAtlas, "danyuanyin_check"));
        singleButton = new Button(style);
        if (UpgradeGame.getSettings().getLanguage() == Language.TYPE_CHINESE || UpgradeGame.getSettings().getLanguage() == Language.TYPE_JAPANESE) {
            singleButton.setX(130F);
        } else {
            singleButton.setX(100F);
        }
        singleButton.setY(DrawUtil.flipYBelowActor(singleButton, 85F));
        singleButton.addListener(new FirstOptionListener(this));
        addActor(singleButton);
        style = new Button.ButtonStyle();
        style.up = new TextureRegionDrawable(TextureUtils.findRegion(assets.defaultImagesAtlas,
                "shuangyuanyin_up"));
        style.checked = style.down = new TextureRegionDrawable(TextureUtils.findRegion(
                assets.defaultImagesAtlas, "shuangyuanyin_check"));
        doubleButton = new Button(style);
        if (UpgradeGame.getSettings().getLanguage() == Language.TYPE_CHINESE) {
            doubleButton.setX(250F);
        } else if (UpgradeGame.getSettings().getLanguage() == Language.TYPE_JAPANESE) {
            doubleButton.setX(270F);
        } else {
            doubleButton.setX(300F);
        }
        doubleButton.setY(DrawUtil.flipYBelowActor(doubleButton, 85F));
        doubleButton.addListener(new SecondOptionListener(this));
        addActor(doubleButton);
        // Checks the "all" button only. select() does not store selectedIndex and the deck is
        // not touched, so selectedIndex stays -1 until selectCategory runs.
        select(2);
        clearActions();
        // Entry animation: jump to x = -480, wait 0.3 s, then slide to x = 0 over 1 s with a
        // pow4Out ease that slows near the end.
        addAction(Actions.sequence(Actions.moveTo(-480F, 0.0F), Actions.delay(0.3F), Actions.moveTo(0.0F, 0.0F, 1.0F, Interpolation.pow4Out)));
    }

    // Selects the category button and applies the category to the deck.
    static void selectCategory(DictationTopMenuGroup group, int index) {
        if (group.select(index)) {
            group.selectedIndex = index;
            // A null callback throws here, before any category is written to the deck.
            if (group.callback == null) {
                throw new NullPointerException();
            }
            // The category must be set before refill so the refill uses the new index.
            CardDeck.getInstance().setMode(index);
            CardDeck.getInstance().refill();
        }
    }

    /**
     * Maps 0 to singleButton, 1 to doubleButton and any other value to allButton. It returns false
     * with no change when index equals selectedIndex, which is what lets selectCategory skip a
     * redundant deck refill.
     */
    final boolean select(int index) {
        if (selectedIndex == index) {
            return false;
        }
        switch (index) {
            case 0:
                // The checked button is made untouchable so it cannot be clicked again, and the
                // other two are re-enabled so an earlier disable is undone.
                singleButton.setTouchable(Touchable.disabled);
                allButton.setTouchable(Touchable.enabled);
                doubleButton.setTouchable(Touchable.enabled);
                singleButton.setChecked(true);
                allButton.setChecked(false);
                doubleButton.setChecked(false);
                break;

            case 1:
                doubleButton.setTouchable(Touchable.disabled);
                allButton.setTouchable(Touchable.enabled);
                singleButton.setTouchable(Touchable.enabled);
                doubleButton.setChecked(true);
                allButton.setChecked(false);
                singleButton.setChecked(false);
                break;

            // Any index other than 0 or 1, including the constructor's 2 and negative values,
            // checks allButton.
            default:
                allButton.setTouchable(Touchable.disabled);
                singleButton.setTouchable(Touchable.enabled);
                doubleButton.setTouchable(Touchable.enabled);
                allButton.setChecked(true);
                singleButton.setChecked(false);
                doubleButton.setChecked(false);
                break;
        }
        return true;
    }

    /**
     * Last category stored by selectCategory; select() reads it but never writes it.
     */
    int selectedIndex;
    TingxieCallbacks callback;
}
