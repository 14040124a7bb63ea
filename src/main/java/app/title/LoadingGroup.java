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
        // Anchor for the spinner; the percent text is drawn 35 units above it.
        loadingPosition = new Vector2(190F, 300F);
        atlas = null;
        loadingBar = null;
        digitRegions = null;
        game = null;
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
        loadingBar.setOrigin(loadingBar.getWidth() / 2.0F,
                loadingBar.getHeight() / 2.0F);
        // Rotates once every 1.5 s around its centre, using the origin set above.
        loadingBar.addAction(Actions.forever(Actions.rotateBy(360F, 1.5F)));
        digitRegions = new Array();
        // Indices 0 to 9 hold the digit images and index 10 the percent sign. draw() looks
        // characters up by these indices.
        for (int i = 0; i < 10; i++) {
            digitRegions.add(TextureUtils.findRegion(atlas,
                    String.format(Locale.US, "num_%02d_", i)));
        }
        digitRegions.add(TextureUtils.findRegion(atlas, "num_percent"));
        game = GlobalAssets.getInstance();
        game.loadAssets();
        addActor(loadingBar);
    }

    @Override
    public void draw(Batch batch, float f) {
        super.draw(batch, f);
        float f1 = elapsed / 2.0F;

        // Shows the average of load progress and elapsed time, where elapsed is capped at 2 s.
        // Progress 0.6 after 1 s gives (0.6 + 0.5) / 2 × 100 = 55%. The display reaches 100 only
        // when both are complete.
        int i = (int) (((game.getProgress() + f1) / 2.0F) * 100F);
        float f2 = loadingPosition.x;
        float f3 = loadingPosition.y + 35F;
        String s = String.format(Locale.US, "%d%%", new Object[]{
                Integer.valueOf(i)
        });
        Color color = getColor();
        // Multiplies in the parent alpha so the text fades together with the group's fadeOut.
        batch.setColor(color.r, color.g, color.b, color.a * f);
        float f4 = 0.0F;
        // This first pass sums the glyph widths. The total is used to centre the text inside a
        // 100-unit box.
        int j = s.length();
        for (int k = 0; k < j; k++) {
            String s2 = s.substring(k, k + 1);
            int l = s2.equals("%") ? 10 : Integer.parseInt(s2);
            f4 += (float) ((TextureRegion) digitRegions.get(l))
                    .getRegionWidth();
        }

        float f5 = 0.0F;
        for (int j1 = 0; j1 < j; j1++) {
            String s3 = s.substring(j1, j1 + 1);
            int k1 = s3.equals("%") ? 10 : Integer.parseInt(s3);
            batch.draw(
                    (TextureRegion) digitRegions.get(k1),
                    f2 + f5 + ((100F - f4) / 2.0F),
                    f3);
            f5 += (float) ((TextureRegion) digitRegions.get(k1))
                    .getRegionWidth();
        }
    }

    @Override
    public void act(float f) {
        super.act(f);
        game.updateLoading();
        elapsed += f;
        // The cap keeps f1 in draw() between 0 and 1.
        if (elapsed > 2.0F) elapsed = 2.0F;
        // Loading ends only once assets are finished and at least 2 s have passed. The finished
        // flag makes fadeOutLoading fire once.
        if (game.isFinished() && elapsed >= 2.0F && !finished) {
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
            // Disposing the atlas frees the textures behind the spinner and digit regions.
            atlas.dispose();
            atlas = null;
        }
    }

    private final Vector2 loadingPosition;
    private TextureAtlas atlas;
    private Image loadingBar;
    private Array digitRegions;
    private GlobalAssets game;
    private boolean finished;
    private float elapsed;
    private LoadingListener listener;
}
