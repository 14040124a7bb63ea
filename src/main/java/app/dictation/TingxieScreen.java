/*
 * Dictation screen. show refills the card deck, takes its first item and builds the stage from a
 * background, title bar, top menu, drawing canvas and content group. Later actors draw above
 * earlier ones. Child groups reach back through their host fields, cast to this class, to load and
 * play items, toggle blind mode and leave. Input goes first to the stage, then to this screen for
 * the back key, then to the canvas for drawing. hide and dispose tear down the same objects that
 * show builds again.
 */
package app.dictation;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.InputMultiplexer;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import app.core.GlobalAssets;
import app.core.SoundManager;
import app.game.UpgradeGame;
import app.helper.CodeHelpers;
import app.model.FayinEntry;
import app.quiz.CardDeck;
import app.screen.BaseScreen;
import app.title.LanguageSelectionCallback;
import app.transition.FadeTransition;
import app.graphics.TextureUtils;

public class TingxieScreen
  extends BaseScreen
  implements TingxieController, TingxieTitleHost, TingxieCallbacks, TingxieContentHost
{
  private Stage stage = null;
  private Group rootGroup = null;
  private Image backImage = null;
  private TingxieCanvasGroup canvasGroup = null;
  private TingxieTitleGroup titleGroup = null;
  private TingxieContentGroup contentGroup = null;
  private DictationTopMenuGroup choices = null;
  /**
   * Item being dictated. show and loadNewItem set it, and playCurrentItem and DelayedSaveTask read
   * it.
   */
  FayinEntry currentItem = null;
  
  public TingxieScreen(UpgradeGame app)
  {
    super(app, "TingxieScreen");
  }
  
  @Override
  public InputProcessor getInputProcessor()
  {
    // Builds a new multiplexer on each call from stage and canvasGroup, so it must be called after
    // show.
    return new InputMultiplexer(this.stage, this, this.canvasGroup);
  }
  
  @Override
  public void dispose()
  {
    super.dispose();
    // Each field is nulled after release, so a later hide or dispose skips it.
    if (this.canvasGroup != null)
    {
      this.canvasGroup.dispose();
      this.canvasGroup = null;
    }
    if (this.rootGroup != null)
    {
      this.rootGroup.clear();
      this.rootGroup = null;
    }
    if (this.stage != null)
    {
      this.stage.dispose();
      this.stage = null;
    }
  }
  
  public void goToNextScreen()
  {
    // A 0.3-second linear fade into a new LanguageSelectionCallback screen.
    FadeTransition transition = FadeTransition.obtain(0.3F, 1, true, Interpolation.linear);
    this.app.transitionTo(new LanguageSelectionCallback(this.app), transition);
  }
  
  /**
   * Same teardown as dispose, done each time the screen is hidden.
   */
  @Override
  public void hide()
  {
    super.dispose();
    if (this.canvasGroup != null)
    {
      this.canvasGroup.dispose();
      this.canvasGroup = null;
    }
    if (this.rootGroup != null)
    {
      this.rootGroup.clear();
      this.rootGroup = null;
    }
    if (this.stage != null)
    {
      this.stage.dispose();
      this.stage = null;
    }
  }
  
  /**
   * Needs show to have built contentGroup. The content animation it restarts ends by playing the
   * new item's sound.
   */
  public void loadNewItem()
  {
    this.currentItem = CardDeck.getInstance().next();
    this.contentGroup.showItem(this.currentItem);
  }
  
  public OrthographicCamera getCamera()
  {
    return this.camera;
  }
  
  public void playCurrentItem()
  {
    SoundManager.playPronunciation(this.currentItem);
  }
  
  public void onBlindToggled(boolean checked)
  {
    String message = CodeHelpers.newBuilder("Blind check : ").append(Boolean.toString(checked)).toString();
    Gdx.app.log("TingxieScreen", message);
    // The checked state is inverted: checked hides the text behind the blind image, and unchecked
    // shows the text.
    this.contentGroup.setBlindVisible(!checked);
  }
  
  @Override
  public boolean keyDown(int keycode)
  {
    // Android back key
    if (keycode == Input.Keys.BACK)
    {
      // Posted rather than run at once, so the transition starts after input handling. Returning
      // true consumes the key.
      Gdx.app.postRunnable(new ExitRunnable(this));
      return true;
    }
    return false;
  }
  
  @Override
  public void pause() {}
  
  @Override
  public void render(float delta)
  {
    Gdx.gl.glClearColor(0.0F, 0.0F, 0.0F, 1.0F);
    Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
    // The shared batch takes this camera's combined matrix before the stage acts and draws.
    this.app.getSpriteBatch().setProjectionMatrix(this.camera.combined);
    this.stage.act(delta);
    this.stage.draw();
  }
  
  @Override
  public void resize(int width, int height)
  {
    // Ignores the real window size and always passes the fixed 480x800 layout size to the base
    // class.
    super.resize(480, 800);
  }
  
  @Override
  public void resume() {}
  
  @Override
  public void show()
  {
    super.show();
    // The deck is refilled on every show. Its first card then becomes the current item and is
    // shown at once, which also plays its sound after the 0.3 s fade.
    CardDeck.getInstance().refill();
    this.currentItem = CardDeck.getInstance().next();
    this.backImage = new Image(TextureUtils.getRegion(GlobalAssets.getInstance().tingxieImagesAtlas, "tingxie_back"));
    this.contentGroup = new TingxieContentGroup(this);
    this.contentGroup.showItem(this.currentItem);
    this.choices = new DictationTopMenuGroup(this);
    this.titleGroup = new TingxieTitleGroup(this);
    this.canvasGroup = new TingxieCanvasGroup(this);
    this.rootGroup = new Group();
    this.rootGroup.addActor(this.backImage);
    this.rootGroup.addActor(this.titleGroup);
    this.rootGroup.addActor(this.choices);
    this.rootGroup.addActor(this.canvasGroup);
    // Added last, so the item text draws above the canvas ink.
    this.rootGroup.addActor(this.contentGroup);
    // The stage shares the base screen's viewport and the app's sprite batch.
    this.stage = new Stage(this.viewport, this.app.getSpriteBatch());
    this.stage.addActor(this.rootGroup);
    // Catches the back key so it reaches keyDown instead of leaving the app.
    Gdx.input.setCatchBackKey(true);
    clearStateListener();
  }
}
