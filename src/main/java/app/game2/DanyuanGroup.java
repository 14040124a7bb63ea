/*
 * Syllable panel for the first vowel group. It gives FayinPanel its background texture, its group
 * name and the arrays that fill the grid: rows follow the shared consonant list and columns follow
 * vowelsGroupA.
 */
package app.game2;

import app.core.HangulSyllables;
import app.graphics.TextureUtils;
import com.badlogic.gdx.scenes.scene2d.ui.Image;

public class DanyuanGroup extends FayinPanel {
    //<editor-fold desc="Construction">
    public DanyuanGroup(final Owner owner) {
        super(owner);
    }
    //</editor-fold>

    //<editor-fold desc="Overrides">
    @Override
    public Image createBackImage() {
        return new Image(TextureUtils.loadTexture("data/textures/fayin/duanyin_back.png"));
    }

    @Override
    public String[][] getNames() {
        return HangulSyllables.syllablesGroupA;
    }

    @Override
    public String[] getSubtypes() {
        return HangulSyllables.vowelsGroupA;
    }

    @Override
    public String getGroupName() {
        // Must equal the name FayinScreen passes to findActor for this panel.
        return "FayinDanyuanGroup";
    }

    @Override
    public String[] getCategories() {
        return HangulSyllables.consonants;
    }
    //</editor-fold>
}
