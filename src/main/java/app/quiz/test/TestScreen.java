/*
 * Quiz test screen. show refills the QuestionDeck, takes the first question and builds a 480x800
 * stage of background, status bar, title, answer panel and, on top, the ready-go banner. onExit
 * plays the intro, and its EnterCallback starts the timer and shows the question. Each answer goes
 * through submitAnswer, which plays a sound, costs a life or scores a point and stops the timer.
 * The last answer opens a WinDialog with the percent correct, while running out of lives opens a
 * LoseDialog. One resultDialog is kept and swapped between the two kinds, and DialogActionListener
 * handles its buttons.
 */
package app.quiz.test;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.InputMultiplexer;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import app.graphics.TextureUtils;
import app.core.GlobalAssets;
import app.core.SoundEffect;
import app.core.SoundManager;
import app.dialog.DialogCallback;
import app.dialog.LoseDialog;
import app.dialog.ResultDialog;
import app.dialog.WinDialog;
import app.game.UpgradeGame;
import app.model.QuestionSet;
import app.quiz.QuestionDeck;
import app.screen.BaseScreen;
import app.screen.option.LevelScreen;
import app.transition.FadeTransition;

public class TestScreen extends BaseScreen implements TitleHost, ContentHost, TestController {

   private Stage stage = null;
   private Group rootGroup = null;

   private Image background = null;
   private TitleGroup titleGroup = null;
   /**
    * Package-private so the callbacks and listeners in this package can drive these panels
    * directly.
    */
   TestContentGroup answerPanel = null;
   TestStatusGroup statusGroup = null;

   ReadyGoBanner readyBanner = null;

   /**
    * Question to show next; show and regame draw it ahead of the intro, showQuestion replaces it.
    */
   QuestionSet currentQuestion = null;
   /**
    * Single dialog slot, reused while its kind still fits and replaced only when the other kind is
    * needed.
    */
   private ResultDialog resultDialog = null;

   /**
    * Correct answers in the current run; regame sets it back to 0 and submitAnswer turns it into
    * the win percent.
    */
   int correctCount = 0;

   /**
    * One listener shared by every dialog this screen creates.
    */
   private DialogCallback dialogListener = new DialogActionListener(this);

   public TestScreen(UpgradeGame app) {
      super(app, "TestScreen");
   }

   @Override
   public void show() {
      super.show();

      // Refill before next so the first question is drawn from a full deck.
      QuestionDeck.getInstance().refill();
      currentQuestion = QuestionDeck.getInstance().next();

      background = new Image(TextureUtils.getRegion(GlobalAssets.getInstance().testImagesAtlas, "test_back"));

      titleGroup = new TitleGroup(this);
      answerPanel = new TestContentGroup(this);
      statusGroup = new TestStatusGroup(this);
      statusGroup.setProgress(QuestionDeck.getInstance().size());

      readyBanner = new ReadyGoBanner();

      // Add order is draw order: the banner goes last so it covers the rest, and dialogs added
      // later draw above it.
      rootGroup = new Group();
      rootGroup.addActor(background);
      rootGroup.addActor(statusGroup);
      rootGroup.addActor(titleGroup);
      rootGroup.addActor(answerPanel);
      rootGroup.addActor(readyBanner);

      stage = new Stage(viewport, app.getSpriteBatch());

      stage.addActor(rootGroup);

      // The back key is caught by the app instead of being handled by the system.
      Gdx.input.setCatchBackKey(true);

      clearStateListener();

   }

   @Override
   public InputProcessor getInputProcessor() {
      // The stage comes first in the multiplexer, so its actors see input before the screen's own
      // handlers.
      return new InputMultiplexer(stage, this);
   }

   @Override
   public void render(float delta) {
      super.render(delta);

      Gdx.gl.glClearColor(1, 1, 1, 1);

      Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);

      app.getSpriteBatch().setProjectionMatrix(camera.combined);

      stage.act(delta);
      stage.draw();
   }

   @Override
   public void resize(int width, int height) {
      // Always passes 480x800 whatever the window size, so all layout stays in those units.
      super.resize(480, 800);
   }

   @Override
   public void pause() {

   }

   @Override
   public void resume() {

   }

   @Override
   public void hide() {
      // Releases the dialog, root group and stage when the screen is hidden; show builds them all
      // again.
      super.dispose();

      rootGroup.clear();

      if (resultDialog != null) {
         resultDialog.dispose();
         resultDialog = null;
      }

      if (rootGroup != null) {
         rootGroup.clear();
         rootGroup = null;
      }
      if (stage != null) {
         stage.dispose();
         stage = null;
      }

   }

   @Override
   public void dispose() {
      super.dispose();

      if (resultDialog != null) {
         resultDialog.dispose();
         resultDialog = null;
      }

      if (rootGroup != null) {
         rootGroup.clear();
         rootGroup = null;
      }
      if (stage != null) {
         stage.dispose();
         stage = null;
      }

   }

   public void openLevelScreen() {
      // A 0.3 s linear fade into a new LevelScreen.
      FadeTransition transition = FadeTransition.obtain(0.3f, 1, true, Interpolation.linear);

      app.transitionTo(new LevelScreen(app), transition);
   }

   public void showQuestion() {
      // next returns null when nothing is left, and then timer, panel and progress stay as they
      // are.
      currentQuestion = QuestionDeck.getInstance().next();

      if (currentQuestion == null) {
         return;
      }

      statusGroup.startRound();

      answerPanel.showQuestion(currentQuestion);

      // Progress moves only after the new question is on the panel.
      statusGroup.advanceProgress();
   }

   public void submitAnswer(boolean correct, boolean lastQuestion) {
      if (!correct) {
         SoundManager.playSound(SoundEffect.WRONG.getPath());
         statusGroup.loseLife();
      } else {
         SoundManager.playSound(SoundEffect.CORRECT.getPath());
         correctCount++;
      }

      // The timer stops on every answer, right or wrong.
      statusGroup.stopTimer();

      if (lastQuestion) {
         // The float cast avoids integer division: 7 correct with size() 10 gives 70.0 rather than
         // 0.
         float percent = ((float) correctCount) / QuestionDeck.getInstance().size() * 100.0f;

         // Locking before the dialog opens keeps further answers from coming in behind it.
         setButtonsLocked(true);

         if (resultDialog == null) {
            resultDialog = new WinDialog();
         } else if (resultDialog instanceof LoseDialog) {
            // The old LoseDialog is detached, if the name lookup finds it in the root group,
            // before it is disposed and replaced.
            if (rootGroup.findActor("CustomDialogTestFail") != null) {
               rootGroup.removeActor(resultDialog);
            }

            resultDialog.dispose();
            resultDialog = new WinDialog();
         }

         // By now resultDialog is always a WinDialog, so the cast holds.
         resultDialog.setCallback(dialogListener);

         ((WinDialog) resultDialog).setBaseValue(percent);

         resultDialog.show();

         // Adds the dialog only if the root group does not hold it already, so a reused dialog is
         // never added twice.
         if (rootGroup.findActor("CustomDialogTestSuccess") == null) {
            rootGroup.addActor(resultDialog);
         }
      }
   }

   public void showGameOverDialog() {
      shake(0.5f);

      setButtonsLocked(true);

      // Mirrors submitAnswer: an existing LoseDialog is reused, and a WinDialog is detached,
      // disposed and replaced.
      if (resultDialog == null) {
         resultDialog = new LoseDialog();
      } else if (resultDialog instanceof WinDialog) {
         if (rootGroup.findActor("CustomDialogTestSuccess") != null) {
            rootGroup.removeActor(resultDialog);
         }
         resultDialog.dispose();
         resultDialog = new LoseDialog();
      }
      resultDialog.setCallback(dialogListener);

      resultDialog.show();

      if (rootGroup.findActor("CustomDialogTestFail") == null) {
         rootGroup.addActor(resultDialog);
      }
   }

   public void resetAnswer() {
      // Clears the answer panel's result display.
      answerPanel.showResult(false, null);
   }


   @Override
   public boolean keyDown(int keycode) {
      // Returns false so key events go on unhandled.
      return false;
   }

   @Override
   public void onExit() {
      Gdx.app.log("TestScreen", "onScreenTransitionComplete!!");

      // Starts the intro; its EnterCallback begins the round when the animation ends.
      readyBanner.playIntro(new EnterCallback(this));
   }

   void setButtonsLocked(boolean locked) {
      // Only the title and answer panels are locked; the status bar and banner keep their own
      // touch setting.
      Touchable touchable = locked ? Touchable.disabled : Touchable.enabled;
      titleGroup.setTouchable(touchable);
      answerPanel.setTouchable(touchable);
   }


}
