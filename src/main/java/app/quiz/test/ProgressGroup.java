/*
 * Question-progress display made of an icon and a "current/total" label. start begins at question
 * 1 of total, and each advance moves one step, capped at total.
 */
package app.quiz.test;

import app.graphics.TextureUtils;
import app.core.GlobalAssets;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Align;

import java.util.Locale;

public class ProgressGroup extends Table {
    private GlobalAssets assets = null;

    private Label progressLabel = null;

    private int current = 0;
    private int total = 0;

    public ProgressGroup() {
        super();

        setName("ProgressGroup");

        assets = GlobalAssets.getInstance();

        align(Align.left);

        Image icon = new Image(TextureUtils.findRegion(assets.testImagesAtlas, "progress"));
        add(icon).width(32f);

        Label.LabelStyle labelStyle = new Label.LabelStyle();
        labelStyle.font = assets.getFont();
        labelStyle.fontColor = Color.BLACK;

        // Shown only until start is first called.
        progressLabel = new Label("30/30", labelStyle);
        progressLabel.setAlignment(Align.left);
        progressLabel.setFontScale(0.9f);
        add(progressLabel).width(50f).padRight(10f).padTop(1f);
    }

    private void refreshLabel() {
        // Locale.US keeps the digits ASCII whatever the device locale.
        progressLabel.setText(String.format(Locale.US, "%d/%d", current, total));
    }

    public void advance() {
        ++current;
        // Capped so extra calls keep showing the end: after start(30), 29 advances reach 30/30 and
        // any further ones leave it there.
        if (current > total) {
            current = total;
        }
        refreshLabel();
    }

    public void start(int total) {
        // Counts from 1, so the first question shows as 1/total at once.
        this.current = 1;
        this.total = total;
        refreshLabel();
    }
}
