/*
 * Base for the scrollable syllable panels. The constructor builds a table from the subclass
 * arrays, with one row per category and one button per subtype, inside a 480 by 660 scroll pane
 * that only scrolls vertically. Each button carries a FayinEntry and shares one listener, which
 * checks that button and asks the owner screen to play its entry. slideIn and slideOut move the
 * panel sideways, and slideOut runs the given callback when its move ends.
 */
package app.game2;

import app.core.GlobalAssets;
import app.graphics.TextureUtils;
import app.model.FayinEntry;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.ScrollPane;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.badlogic.gdx.utils.Align;

public abstract class FayinPanel extends Group {
    //<editor-fold desc="Fields">
    private GlobalAssets resources = null;
    private ScrollPane scrollPane = null;
    /**
     * Package-visible so GroupButtonListener can walk its children and uncheck the other buttons.
     */
    Table table = null;
    private Image backImage = null;
    protected Owner owner = null;
    /**
     * One listener instance is shared by every button in the grid.
     */
    private ClickListener buttonListener = new GroupButtonListener(FayinPanel.this);
    //</editor-fold>

    //<editor-fold desc="Construction">
    public FayinPanel(final Owner owner) {
        // getGroupName and the other abstract getters are called from this superclass constructor,
        // so subclass overrides must not rely on the subclass's own fields.
        setName(getGroupName());

        this.owner = owner;
        resources = GlobalAssets.getInstance();

        table = new Table();

        scrollPane = new ScrollPane(table);
        scrollPane.setFlickScroll(true);
        scrollPane.setScrollingDisabled(true, false);
        scrollPane.setBounds(0, 0, 480, 660);

        backImage = createBackImage();
        // Centred in the 480-wide pane: an image 400 wide lands at x = (480 - 400) / 2 = 40.
        backImage.setX((480 - backImage.getWidth()) / 2);
        backImage.setY(103);
        table.addActor(backImage);

        table.align(Align.top);
        // Two empty leading rows add space above the grid of buttons.
        table.add().height(20).padRight(3);
        table.row();
        table.add().width(30).height(30).padRight(3);
        table.row();

        final TextButton.TextButtonStyle buttonStyle = new TextButton.TextButtonStyle();
        buttonStyle.checked = new TextureRegionDrawable(TextureUtils.findRegion(resources.fayinImagesAtlas, "select_box"));
        buttonStyle.font = resources.getFont();
        buttonStyle.fontColor = Color.BLACK;

        for (int row = 0; row < getCategories().length; ++row) {
            table.add().width(31).align(Align.center).padRight(5).padBottom(3);

            for (int column = 0; column < getSubtypes().length; ++column) {
                final TextButton button = new TextButton(getNames()[row][column], buttonStyle);
                button.getLabel().setAlignment(Align.center);
                // The entry holds the column's subtype, the row's category and the cell's name,
                // and the click listener reads it back.
                button.setUserObject(new FayinEntry(getSubtypes()[column], getCategories()[row], getNames()[row][column]));
                button.addListener(buttonListener);
                table.add(button).width(30).height(34).align(Align.center).padRight(3).padBottom(3);
            }

            table.row();
        }

        table.row();
        // An empty cell 100 high adds space below the last row of buttons.
        table.add().height(100);

        addActor(scrollPane);
    }
    //</editor-fold>

    //<editor-fold desc="Abstract Interface">
    public abstract Image createBackImage();

    public abstract String[][] getNames();

    public abstract String[] getSubtypes();

    public abstract String getGroupName();

    public abstract String[] getCategories();
    //</editor-fold>

    //<editor-fold desc="Methods">
    public void slideIn() {
        // Scroll is reset to the top each time the panel enters.
        scrollPane.setScrollPercentY(0);
        scrollPane.updateVisualScroll();

        setPosition(-480, 0);

        // Clearing actions drops any slide still running, together with its callback, so the new
        // slide starts from x = -480.
        clearActions();
        addAction(Actions.moveTo(0, 0, 0.2f, Interpolation.fade));
    }

    public void slideOut(final Callback callback) {
        clearActions();
        addAction(Actions.sequence(
                Actions.moveTo(480, 0, 0.2f, Interpolation.fade),
                Actions.run(new CallbackRunnable(this, callback))));
    }
    //</editor-fold>
}
