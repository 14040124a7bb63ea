/*
 * Syllable panel for the second vowel group. It gives FayinPanel its background texture, its group
 * name and the arrays that fill the grid: rows follow the shared consonant list and columns follow
 * vowelsGroupB.
 */
package app.game2;

import app.core.HangulSyllables;
import app.graphics.TextureUtils;
import com.badlogic.gdx.scenes.scene2d.ui.Image;

public class ShuangyuanGroup extends FayinPanel {
    //<editor-fold desc="Construction">
    public ShuangyuanGroup(final Owner owner) {
        super(owner);
    }
    //</editor-fold>

    //<editor-fold desc="Overrides">
    @Override
    public Image createBackImage() {
        return new Image(TextureUtils.loadTexture("data/textures/fayin/shuangyin_back.png"));
    }

    @Override
    public String[][] getNames() {
        return HangulSyllables.syllablesGroupB;
    }

    @Override
    public String[] getSubtypes() {
        return HangulSyllables.vowelsGroupB;
    }

    @Override
    public String getGroupName() {
        // Must equal the name FayinScreen passes to findActor for this panel.
        return "FayinShuangyuanGroup";
    }

    @Override
    public String[] getCategories() {
        return HangulSyllables.consonants;
    }
    //</editor-fold>
}
