/*
 * Runs the pronunciation screen. show builds a root group holding the background, the title bar
 * and the first panel on a new stage, and opens help on the first visit only. Title clicks arrive
 * as onModeChanged, which removes any animation, slides the other panel out and the chosen one in.
 * Panel clicks arrive as playAnimation, which shows the overlay and plays the entry's sound. Each
 * child is looked up on the root by name before it is added.
 */
package app.game2;

import app.core.GlobalAssets;
import app.core.PreferenceStore;
import app.core.SoundManager;
import app.dialog.HelpDialog;
import app.dialog.HelpListener;
import app.game.UpgradeGame;
import app.model.FayinEntry;
import app.screen.BaseScreen;
import app.title.LanguageSelectionCallback;
import app.transition.FadeTransition;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.InputMultiplexer;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Image;

public class FayinScreen extends BaseScreen implements ModeListener, Owner, Host, HelpListener {
    //<editor-fold desc="Fields">
    private Stage stage = null;

    /**
     * Package-visible so the removal callbacks can detach a panel after its slide-out.
     */
    Group root = null;

    private Image background = null;
    private TitleGroup title = null;
    /**
     * Built again in show, and built lazily in the toggles if it is still null.
     */
    DanyuanGroup danyuan = null;
    ShuangyuanGroup shuangyuan = null;

    private AnimationGroup animation = null;

    private HelpDialog helper = null;
    //</editor-fold>

    //<editor-fold desc="Construction">
    public FayinScreen(UpgradeGame app) {
        super(app, "FayinScreen");
    }
    //</editor-fold>

    //<editor-fold desc="Private Methods">
    private void toggleDanyuan(final boolean show) {
        if (show) {
            if (danyuan == null) {
                danyuan = new DanyuanGroup(this);
            }

            danyuan.slideIn();

            if (root.findActor("FayinDanyuanGroup") == null) {
                root.addActor(danyuan);
            }
        } else {
            if (danyuan == null) {
                return;
            }

            // Only a panel still on the root slides out; its callback removes the panel when the
            // move ends.
            if (root.findActor("FayinDanyuanGroup") != null) {
                danyuan.slideOut(new RemoveDanyuanCallback(this));
            }
        }
    }

    /**
     * Detaches the overlay but keeps the instance, so playAnimation can reuse it.
     */
    private void removeAnimation() {
        if (animation == null) {
            return;
        }

        if (root.findActor("FayinAnimationGroup") != null) {
            root.removeActor(animation);
        }
    }

    private void toggleHelper(final boolean show) {
        if (show) {
            if (helper == null) {
                helper = new HelpDialog(this);
            }

            if (root.findActor("FayinHelperGroup") == null) {
                root.addActor(helper);
            }
        } else {
            if (helper == null) {
                return;
            }

            if (root.findActor("FayinHelperGroup") != null) {
                root.removeActor(helper);
            }
        }
    }

    private void toggleShuangyuan(final boolean show) {
        if (show) {
            if (shuangyuan == null) {
                shuangyuan = new ShuangyuanGroup(this);
            }

            shuangyuan.slideIn();

            if (root.findActor("FayinShuangyuanGroup") == null) {
                root.addActor(shuangyuan);
            }
        } else {
            if (shuangyuan == null) {
                return;
            }

            if (root.findActor("FayinShuangyuanGroup") != null) {
                shuangyuan.slideOut(new RemoveShuangyuanCallback(this));
            }
        }
    }
    //</editor-fold>

    //<editor-fold desc="Callbacks">
    @Override
    public InputProcessor getInputProcessor() {
        // The stage gets each event first; only events it does not handle reach this screen's
        // keyDown.
        return new InputMultiplexer(stage, FayinScreen.this);
    }

    public void onModeChanged(int mode) {
        removeAnimation();

        // Any unknown mode falls through to the default and shows the first panel.
        switch (mode) {
            case TitleGroup.FAYIN_DANYUAN:
            default:
                toggleShuangyuan(false);
                toggleDanyuan(true);
                break;
            case TitleGroup.FAYIN_SHUANGYUAN:
                toggleDanyuan(false);
                toggleShuangyuan(true);
                break;
        }
    }

    public void exitToMenu() {
        // A 0.3 second linear fade leads to the language selection screen.
        FadeTransition transition = FadeTransition.obtain(0.3f, 1, true, Interpolation.linear);
        app.transitionTo(new LanguageSelectionCallback(app), transition);
    }

    public void showHelp() {
        toggleHelper(true);
    }

    public void hideHelp() {
        toggleHelper(false);
    }

    public void closeAnimation() {
        removeAnimation();
    }
    //</editor-fold>

    //<editor-fold desc="Methods">
    public void playAnimation(FayinEntry entry) {
        // Removing the overlay and then adding it again puts it after the root's other children,
        // so it draws on top.
        removeAnimation();

        if (animation == null) {
            animation = new AnimationGroup(this);
        }

        animation.showDetail(entry);

        if (root.findActor("FayinAnimationGroup") == null) {
            root.addActor(animation);
        }

        SoundManager.playPronunciation(entry);
    }
    //</editor-fold>

    //<editor-fold desc="Behavior">
    @Override
    public void show() {
        super.show();

        // Both panels are built fresh here, but only the first is added; the second joins the root
        // when its mode is chosen.
        danyuan = new DanyuanGroup(this);
        shuangyuan = new ShuangyuanGroup(this);
        title = new TitleGroup(this);

        background = new Image(GlobalAssets.getInstance().fayinBackRegion);

        root = new Group();
        root.addActor(background);
        root.addActor(title);
        root.addActor(danyuan);

        stage = new Stage(viewport, app.getSpriteBatch());
        stage.addActor(root);

        // Catching the back key lets keyDown handle it instead of the system.
        Gdx.input.setCatchBackKey(true);

        // The flag is stored before the dialog opens, so help appears on its own only on the first
        // visit.
        if (!PreferenceStore.getInstance().getBoolean("keyFayinHelperData", false)) {
            PreferenceStore.getInstance().setBoolean("keyFayinHelperData", true);
            toggleHelper(true);
        }
    }

    @Override
    public boolean keyDown(int keycode) {
        switch (keycode) {
            case Input.Keys.BACK:
                // Posting defers the screen change until after the current input handling has
                // returned.
                Gdx.app.postRunnable(new ExitRunnable(this));
                return true;
            default:
                break;
        }

        return false;
    }

    @Override
    public void hide() {
        super.dispose();

        background = null;

        root.clear();

        if (stage != null) {
            stage.dispose();
            stage = null;
        }
    }

    @Override
    public void pause() {
    }

    @Override
    public void resume() {
    }

    @Override
    public void resize(int width, int height) {
        // The passed size is ignored; layout always uses a fixed 480 by 800.
        super.resize(480, 800);
    }

    @Override
    public void render(float delta) {
        Gdx.gl.glClearColor(1, 0, 1, 1);
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);

        // The batch is shared with the app, so its projection is set from this screen's camera
        // every frame.
        app.getSpriteBatch().setProjectionMatrix(camera.combined);
        stage.act(delta);
        stage.draw();
    }

    @Override
    public void dispose() {
        super.dispose();

        background = null;

        root.clear();

        if (stage != null) {
            stage.dispose();
            stage = null;
        }
    }
    //</editor-fold>
}
