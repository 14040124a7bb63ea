/*
 * Draws the title background and the credit image, and holds the hidden language button that opens
 * the language dialog. The constructor picks the background from the language setting and loads
 * the textures. showWithAnimation later reveals the button, and dispose frees the loaded textures.
 * draw() paints both images underneath the group's child actors.
 */
package app.title;

import app.core.DrawUtil;
import app.dialog.LanguageButton;
import app.game.UpgradeGame;
import app.graphics.TextureUtils;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;

public class CreditGroup extends Group {

    public CreditGroup(TitleCallback callback) {
        backgroundRegion = null;
        creditRegion = null;
        creditPosition = new Vector2();
        languageButton = null;
        this.callback = null;
        this.callback = callback;
        // The background depends on the language ordinal: 0 draws none, 2 and 3 load their own
        // textures, and any other value loads the default one.
        switch (UpgradeGame.getSettings().getLanguage().ordinal()) {
            case 0:
                backgroundRegion = null;
                break;

            case 2:
                backgroundRegion = TextureUtils.loadRegion("data/textures/title/title_background.png");
                break;

            case 3:
                backgroundRegion = TextureUtils.loadRegion("data/textures/title/title_background_jp.png");
                break;

            default:
                backgroundRegion = TextureUtils.loadRegion("data/textures/title/title_background_en.png");
                break;
        }
        creditRegion = TextureUtils.loadRegion("data/textures/title/credit.png");
        // Centers the credit in a 480-wide area, then shifts it 15 to the right; a 200-wide region
        // gives 15 + 140 = 155.
        creditPosition.x = 15F + (480F - (float) creditRegion.getRegionWidth()) / 2.0F;
        creditPosition.y = DrawUtil.flipY(700F, creditRegion.getRegionHeight());
        languageButton = new LanguageButton();
        languageButton.setPosition(401F, DrawUtil.flipYBelowActor(languageButton, 18F));
        languageButton.addListener(new CreditClickListener(this));
        // Stays hidden until showWithAnimation runs, either after loading ends or straight away
        // when assets are already loaded.
        languageButton.setVisible(false);
        addActor(languageButton);
    }

    public void showWithAnimation() {
        // The current position is the target. The button starts 20 higher and fully transparent,
        // then fades in and slides back down, both over 0.5 s in parallel.
        float x = languageButton.getX();
        float y = languageButton.getY();
        languageButton.setY(y + 20F);
        languageButton.setColor(1.0F, 1.0F, 1.0F, 0.0F);
        languageButton.clearActions();
        languageButton.addAction(Actions.alpha(1.0F, 0.5F));
        languageButton.addAction(Actions.moveTo(x, y, 0.5F));
        languageButton.setVisible(true);
    }

    public void dispose() {
        // Each texture is disposed once; nulling the field makes a later dispose call skip it.
        if (backgroundRegion != null) {
            backgroundRegion.getTexture().dispose();
            backgroundRegion = null;
        }
        if (creditRegion != null) {
            creditRegion.getTexture().dispose();
            creditRegion = null;
        }
    }

    @Override
    public void draw(Batch batch, float parentAlpha) {
        // Resets the batch tint so the images draw unshaded, whatever color an earlier draw left
        // behind.
        batch.setColor(1.0F, 1.0F, 1.0F, 1.0F);
        if (backgroundRegion != null) {
            batch.draw(backgroundRegion, 0.0F, 0.0F);
        }
        batch.draw(creditRegion, creditPosition.x, creditPosition.y);
        super.draw(batch, parentAlpha);
    }

    private TextureRegion backgroundRegion;
    private TextureRegion creditRegion;
    private Vector2 creditPosition;
    private LanguageButton languageButton;
    TitleCallback callback;
}
