/*
 * Runs the title screen: a stage holding a root group for credits, loading and menu, with an
 * overlay group above it. show() builds everything. While assets are still loading, the
 * LoadingGroup runs until fadeOutLoading, whose runnable reveals the credit button and the menu;
 * if assets are already loaded, both appear at once. Menu clicks arrive in onMenuButton and switch
 * screens, the credit button opens the language dialog, and changeLanguage either restarts this
 * screen or hides the dialog. hide() and dispose() free the groups and stage that show() built.
 */
package app.title;

import app.core.GlobalAssets;
import app.core.Language;
import app.core.StoreConfig;
import app.dialog.InputHandler;
import app.dialog.LanguageSetupDialog;
import app.dictation.TingxieScreen;
import app.game.UpgradeGame;
import app.game2.FayinScreen;
import app.language.LanguageOption;
import app.language.LanguageSetting;
import app.screen.BaseScreen;
import app.screen.option.LevelScreen;
import app.transition.FadeTransition;
import app.update.StateManager;
import app.update.UpdateCallback;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;

public class LanguageSelectionCallback extends BaseScreen
        implements LoadingListener, MenuListener, TitleCallback, InputHandler {

    public LanguageSelectionCallback(UpgradeGame app) {
        super(app, "TitleScreen");
        stage = null;
        rootGroup = null;
        overlayGroup = null;
        creditGroup = null;
        loadingGroup = null;
        menuGroup = null;
        languageDialog = null;
        this.assets = null;
    }

    @Override
    public void show() {
        super.show();
        UpgradeGame.getSettings().setLanguagePrompted(true); // set prompted

        assets = GlobalAssets.getInstance();
        creditGroup = new CreditGroup(this);
        loadingGroup = new LoadingGroup(this);
        overlayGroup = new Group();
        rootGroup = new Group();
        rootGroup.addActor(creditGroup);
        // When assets are ready the loading group is never added, so fadeOutLoading is never
        // reached and the menu is shown here instead.
        if (!assets.isLoaded()) rootGroup.addActor(loadingGroup);
        else {
            creditGroup.showWithAnimation();
            showMenu();
        }
        stage = new Stage(viewport, app.getSpriteBatch());
        stage.addActor(rootGroup);
        // Added after rootGroup so anything placed in the overlay draws on top.
        stage.addActor(overlayGroup);
        Gdx.input.setCatchBackKey(false);
        // The update check result arrives through UpdateChecker, which posts ShowLoadingRunnable
        // onto the render thread.
        UpdateCallback callback = new UpdateChecker(this);
        StateManager.getInstance().requestUpdateCheck(callback);
    }

    @Override
    public void hide() {
        // Same cleanup as dispose(). The null checks and nulling keep the groups and stage from
        // being freed twice if both methods run.
        super.dispose();
        rootGroup.clear();
        overlayGroup.clear();
        if (loadingGroup != null) {
            loadingGroup.dispose();
            loadingGroup = null;
        }
        if (creditGroup != null) {
            creditGroup.dispose();
            creditGroup = null;
        }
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
    public void render(float delta) {
        Gdx.gl.glClearColor(0.0F, 0.0F, 0.0F, 1.0F);
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
        app.getSpriteBatch().setProjectionMatrix(camera.combined);
        stage.act(delta);
        stage.draw();
    }

    @Override
    public void resize(int width, int height) {
        // Always passes the fixed 480x800 size, whatever the window size.
        super.resize(480, 800);
    }

    @Override
    public void dispose() {
        super.dispose();
        rootGroup.clear();
        overlayGroup.clear();
        if (loadingGroup != null) {
            loadingGroup.dispose();
            loadingGroup = null;
        }
        if (creditGroup != null) {
            creditGroup.dispose();
            creditGroup = null;
        }
        if (stage != null) {
            stage.dispose();
            stage = null;
        }
    }

    @Override
    public void onEnter() {
        String uri = null;
        // Opens a store page chosen by the ordinal of StoreConfig.platform: one page for 0,
        // another for 1, and a third for any other value.
        switch (StoreConfig.platform.ordinal()) {
            case 0:
                uri = "http://shouji.baidu.com/software/item?docid=1234567&from=as";
                break;
            case 1:
                uri = "http://www.amazon.com/mobile-apps/b?node=2350149011";
                break;
            default:
                uri = "https://play.google.com/store/apps/details?id=com.example.app";
                break;
        }
        Gdx.net.openURI(uri);
    }

    @Override
    public InputProcessor getInputProcessor() {
        // Null before show() and after hide() or dispose().
        return stage;
    }

    public void fadeOutLoading() {
        // Fades the loading group over 0.5 s and only then runs ShowMenuRunnable, so the menu
        // appears after the fade.
        loadingGroup.clearActions();
        loadingGroup.addAction(Actions.sequence(Actions.fadeOut(0.5F),
                Actions.run(new ShowMenuRunnable(loadingGroup, new ActionCallbackImpl(this)))));
    }

    final void showMenu() {
        // Created once and reused; addActor moves it back under rootGroup if it already has a
        // parent.
        if (menuGroup == null) {
            menuGroup = new TitleMenuGroup(this);
        }
        rootGroup.addActor(menuGroup);
    }

    public void onMenuButton(MenuButton menuButton) {
        FadeTransition transition;
        BaseScreen screen;
        // Switches on ordinal: 1 (BUTTON_TEST) opens LevelScreen, 2 (BUTTON_PRACTICE) opens
        // TingxieScreen, and anything else, BUTTON_FAYINBIAO included, opens FayinScreen. Every
        // branch fades over 0.3 s.
        switch (menuButton.ordinal()) {
            case 1:
                transition = FadeTransition.obtain(0.3F, 1, true,
                        Interpolation.linear);
                screen = new LevelScreen(app);
                break;
            case 2:
                transition = FadeTransition.obtain(0.3F, 1, true,
                        Interpolation.linear);
                screen = new TingxieScreen(app);
                break;
            default:
                transition = FadeTransition.obtain(0.3F, 1, true,
                        Interpolation.linear);
                screen = new FayinScreen(app);
                break;
        }
        app.transitionTo(screen, transition);
    }

    private void setLanguageDialogVisible(boolean visible) {
        if (visible) {
            if (languageDialog == null) {
                languageDialog = new LanguageSetupDialog(this);
            }
            languageDialog.show();
            // The dialog is added only when rootGroup has no actor by that name, so showing it
            // repeatedly does not add it twice.
            if (rootGroup.findActor("LanguageSetupDialog") == null) {
                rootGroup.addActor(languageDialog);
            }
        } else {
            // There is nothing to hide if the dialog was never created.
            if (languageDialog == null) {
                return;
            }
            // Hiding removes the dialog from rootGroup but keeps the instance for the next show.
            if (rootGroup.findActor("LanguageSetupDialog") != null) {
                rootGroup.removeActor(languageDialog);
            }
        }
    }

    public void showLanguageDialog() {
        setLanguageDialogVisible(true);
    }

    public void hideLanguageDialog() {
        setLanguageDialogVisible(false);
    }

    public void changeLanguage(Language lang) {
        Language prevLang = UpgradeGame.getSettings().getLanguage();
        boolean changed = false;
        LanguageOption newLang;
        // TYPE_AUTO is resolved to the system language for the comparison and the locale, but
        // LanguageSetting stores the raw TYPE_AUTO.
        if (lang == Language.TYPE_AUTO) {
            newLang = UpgradeGame.getSettings().getSystemLanguage();
            changed = prevLang != newLang;
        } else {
            changed = prevLang != lang;
            newLang = lang;
        }
        LanguageSetting.setLanguage(lang);
        UpgradeGame.getSettings().setLocale(newLang.getLocale());
        // A change releases the loaded assets and starts a fresh instance of this screen, whose
        // show() rebuilds the title under the new locale. No change just hides the dialog.
        if (changed) {
            assets.release();
            app.transitionTo(
                    new LanguageSelectionCallback(app), null);
        } else {
            languageDialog.hide();
        }
    }

    private Stage stage;
    private Group rootGroup;
    Group overlayGroup;
    CreditGroup creditGroup;
    private LoadingGroup loadingGroup;
    private TitleMenuGroup menuGroup;
    private LanguageSetupDialog languageDialog;
    private GlobalAssets assets;
}
