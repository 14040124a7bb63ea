/*
 * Builds the three title menu buttons, tags each with the MenuButton it stands for, and plays a
 * staggered entrance. Each button's MenuClickListener reads that tag and passes it on through the
 * group's listener field.
 */
package app.title;

import app.core.GlobalAssets;
import app.graphics.TextureUtils;

import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.Disposable;

import java.util.Locale;

public class TitleMenuGroup extends Group
        implements Disposable {

    public TitleMenuGroup(MenuListener listener) {
        assets = null;
        this.listener = null;
        buttons = null;
        setName("TitleMenuGroup");
        this.listener = listener;
        assets = GlobalAssets.getInstance();
        buttons = new Array<Button>();
        for (int i = 0; i < 3; i++) {
            Button.ButtonStyle style = new Button.ButtonStyle();
            style.up = new TextureRegionDrawable(
                    TextureUtils.findRegion(
                            assets.defaultImagesAtlas,
                            String.format(Locale.US, "title_menu_button%d_up", i + 1)));
            style.down = new TextureRegionDrawable(
                    TextureUtils.findRegion(
                            assets.defaultImagesAtlas,
                            String.format(Locale.US, "title_menu_button%d_down", i + 1)));
            Button button = new Button(style);
            // Starts transparent so nothing shows before its delayed fade-in.
            button.setColor(1.0F, 1.0F, 1.0F, 0.0F);
            // Button i + 1 maps as 1 to BUTTON_FAYINBIAO, 2 to BUTTON_TEST and 3 to
            // BUTTON_PRACTICE, top row first.
            button.setUserObject(
                    i + 1 == 2 ?  MenuButton.BUTTON_TEST
                    :  i + 1 == 3 ?  MenuButton.BUTTON_PRACTICE
                    :  MenuButton.BUTTON_FAYINBIAO);
            button.setX(27F);
            // Rows stack downward 131 apart, at y = 425, 294 and 163.
            button.setY(425F - (float) i * 131F);
            button.clearActions();
            // Two sequences run in parallel with the same 0.2 s-per-row delay: a 1 s fade-in, and
            // a 20-unit drop undone over 1 s. The third row starts at 0.4 s.
            button.addAction(Actions.sequence(Actions.alpha(0.0F),
                    Actions.delay(0.2F * (float) i),
                    Actions.alpha(1.0F, 1.0F)));
            button.addAction(Actions.sequence(Actions.moveBy(0.0F, -20F),
                    Actions.delay(0.2F * (float) i),
                    Actions.moveBy(0.0F, 20F, 1.0F)));
            button.addListener(new MenuClickListener(this));
            buttons.add(button);
            addActor(button);
        }

    }

    @Override
    public void dispose() {
    }

    private GlobalAssets assets;
    MenuListener listener;
    private Array<Button> buttons;
}
