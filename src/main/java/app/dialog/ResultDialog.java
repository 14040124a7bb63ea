/*
 * Builds a result panel over a 480 by 800 area: a translucent black backdrop plus a centred group
 * holding the panel image and two buttons. Subclasses supply the images through three factory
 * methods, which the constructor calls before the subclass's own fields exist. show fades the
 * backdrop in and then scales the panel up from zero. The regame listener plays this in reverse
 * and hides the group, while the back listener only calls the callback.
 */
package app.dialog;

import app.core.GlobalAssets;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.ui.Button.ButtonStyle;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.utils.Disposable;

public abstract class ResultDialog extends Group implements Disposable {

    protected GlobalAssets resources;
    protected Group content;
    protected Image background;
    private Button backButton;
    private Button regameButton;

    /**
     * Package-visible so the button listeners can read it; null is allowed and only skips the
     * notification.
     */
    DialogCallback callback;

    public abstract ButtonStyle createRegameButtonStyle();

    public abstract TextureRegion createDialogRegion();

    public abstract ButtonStyle createBackButtonStyle();


    public ResultDialog(String name) {
        resources = null;
        content = null;
        background = null;
        backButton = null;
        regameButton = null;
        callback = null;
        setName(name);
        resources = GlobalAssets.getInstance();
        // Starts hidden; show makes it visible.
        setVisible(false);
        background = new Image(resources.blackboxRegion);
        background.setSize(480F, 800F);
        background.setPosition(0.0F, 0.0F);
        // Alpha 0.3 lets the screen behind show through, the same level show fades back to.
        background.setColor(1.0F, 1.0F, 1.0F, 0.3F);
        addActor(background);
        content = new Group();
        Image result = new Image(createDialogRegion());
        content.addActor(result);
        content.setSize(result.getWidth(), result.getHeight());
        // A centred origin makes the scale animations grow and shrink from the middle of the
        // panel.
        content.setOrigin(Align.center);
        // Example: a 400-wide panel gets x = (480 - 400) / 2 = 40.
        content.setX((480F - content.getWidth()) / 2.0F);
        content.setY((800F - content.getHeight()) / 2.0F);
        float yOffset;
        if (this instanceof LoseDialog)
            yOffset = 107F;
        else
            yOffset = 149F;
        backButton = new Button(createBackButtonStyle());
        // Buttons are placed from the panel top: with a 500-high panel, a 60-high button and the
        // lose offset 107, y is 500 - 107 - 60 = 333.
        backButton.setPosition(104F, (content.getHeight() - yOffset) - backButton.getHeight());
        backButton.addListener(new BackButtonListener(this));
        content.addActor(backButton);
        regameButton = new Button(createRegameButtonStyle());
        regameButton.setPosition(214F, (content.getHeight() - yOffset) - regameButton.getHeight());
        regameButton.addListener(new RegameButtonListener(this));
        content.addActor(regameButton);
        addActor(content);
    }

    public void dispose() {
    }

    public void setCallback(DialogCallback callback) {
        this.callback = callback;
    }

    public void show() {
        // Alpha is reset to zero first so each show fades in from nothing, whatever state an
        // earlier show or dismiss left behind.
        background.setColor(1.0F, 1.0F, 1.0F, 0.0F);
        background.clearActions();
        background.addAction(Actions.alpha(0.3F, 0.3F));
        content.setScale(0.0F);
        content.clearActions();
        // The scale-up waits 0.3 seconds, the length of the fade, so the panel grows only once the
        // backdrop has darkened.
        content.addAction(Actions.sequence(Actions.delay(0.3F), Actions.scaleTo(1.0F, 1.0F, 0.5F, Interpolation.pow4In), Actions.run(new ShowCompleteRunnable(this))));
        setVisible(true);
    }

}
