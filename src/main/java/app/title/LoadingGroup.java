/*
 * Shows a spinning loading bar and a percent readout while GlobalAssets loads, then notifies the
 * title screen once. The constructor loads its own atlas and starts asset loading. act() advances
 * the loader and a clock capped at 2 seconds, and draw() renders the percent using digit images.
 * The readout averages the loader's progress with the clock's share of those 2 seconds, and the
 * notification waits for both the loader and the clock.
 */
package app.title;

import app.core.GlobalAssets;
import app.graphics.TextureUtils;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.utils.Array;

import java.util.Locale;

public class LoadingGroup extends Group {

    public LoadingGroup(LoadingListener listener) {
        loadingPosition = new Vector2(190F, 300F);
        atlas = null;
        loadingBar = null;
        digitRegions = null;
        assets = null;
        finished = false;
        elapsed = 0.0F;
        this.listener = null;
        setName("TitleLoadingGroup");
        this.listener = listener;
        atlas = new TextureAtlas(
                Gdx.files.internal("data/textures/title/loading_assets.txt"),
                Gdx.files.internal("data/textures/title/"));
        loadingBar = new Image(TextureUtils.findRegion(atlas, "loading_bar"));
        loadingBar.setPosition(loadingPosition.x, loadingPosition.y);
        // The origin is set to the center so the endless rotation, 360 degrees every 1.5 s, spins
        // the bar in place.
        loadingBar.setOrigin(loadingBar.getWidth() / 2.0F,
                loadingBar.getHeight() / 2.0F);
        loadingBar.addAction(Actions.forever(Actions.rotateBy(360F, 1.5F)));
        digitRegions = new Array<TextureRegion>();
        // Index i holds the image for digit i and index 10 holds the percent sign; these are the
        // indexes draw() uses.
        for (int i = 0; i < 10; i++) {
            digitRegions.add(TextureUtils.findRegion(atlas,
                    String.format(Locale.US, "num_%02d_", i)));
        }
        digitRegions.add(TextureUtils.findRegion(atlas, "num_percent"));
        assets = GlobalAssets.getInstance();
        // Starts loading; act() advances it each frame through updateLoading().
        assets.loadAssets();
        addActor(loadingBar);
    }

    @Override
    public void draw(Batch batch, float parentAlpha) {
        super.draw(batch, parentAlpha);
        float timeProgress = elapsed / 2.0F;

        // Average of loader progress and elapsed/2. For progress 0.6 at 1 s, (0.6 + 0.5) / 2 * 100
        // gives 55.
        int percent = (int) (((assets.getProgress() + timeProgress) / 2.0F) * 100F);
        float x = loadingPosition.x;
        float y = loadingPosition.y + 35F;
        String text = String.format(Locale.US, "%d%%", percent);
        Color color = getColor();
        // Applies the group's color and the parent alpha, so the fade-out started by
        // fadeOutLoading also fades the digits.
        batch.setColor(color.r, color.g, color.b, color.a * parentAlpha);
        float width = 0.0F;
        int length = text.length();
        // The first pass sums the glyph widths so the second can center the text in a 100-wide
        // span starting at x; a 60-wide text starts 20 in.
        for (int i = 0; i < length; i++) {
            String character = text.substring(i, i + 1);
            // Maps each character to its image index: '%' to 10, and each digit to itself.
            int index = character.equals("%") ? 10 : Integer.parseInt(character);
            width += digitRegions.get(index)
                    .getRegionWidth();
        }

        float offset = 0.0F;
        for (int i = 0; i < length; i++) {
            String character = text.substring(i, i + 1);
            int index = character.equals("%") ? 10 : Integer.parseInt(character);
            batch.draw(
                    digitRegions.get(index),
                    x + offset + ((100F - width) / 2.0F),
                    y);
            offset += digitRegions.get(index)
                    .getRegionWidth();
        }
    }

    @Override
    public void act(float delta) {
        super.act(delta);
        assets.updateLoading();
        elapsed += delta;
        // The cap keeps timeProgress in draw() between 0 and 1.
        if (elapsed > 2.0F) elapsed = 2.0F;
        // finished makes the callback fire only once, even though act() keeps running during the
        // fade-out.
        if (assets.isFinished() && elapsed >= 2.0F && !finished) {
            finished = true;
            ((LanguageSelectionCallback) listener).fadeOutLoading();
        }
    }

    public void dispose() {
        loadingBar = null;
        if (digitRegions != null) {
            digitRegions.clear();
            digitRegions = null;
        }
        if (atlas != null) {
            atlas.dispose();
            atlas = null;
        }
    }

    private final Vector2 loadingPosition;
    private TextureAtlas atlas;
    private Image loadingBar;
    private Array<TextureRegion> digitRegions;
    private GlobalAssets assets;
    private boolean finished;
    private float elapsed;
    private LoadingListener listener;
}
