/*
 * Freehand writing board for dictation. Touch events come in through the InputProcessor methods
 * and become stage-space points of one stroke. draw paints that stroke into an offscreen 480x800
 * framebuffer, which keeps its ink between frames, and then draws the framebuffer over the board.
 * touchDown starts a stroke only inside the board rectangle, touchDragged extends it and touchUp
 * ends it. hasDrawing records whether the framebuffer holds any ink, so draw and clearCanvas can
 * skip work. The constructor also builds the sound, redraw, blind and play buttons, whose
 * listeners reach the screen through host, and dispose must run to free the framebuffer.
 */
package app.dictation;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.Pixmap;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.graphics.glutils.FrameBuffer;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.math.Vector3;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.badlogic.gdx.utils.Array;
import app.core.DrawUtil;
import app.core.GlobalAssets;
import app.graphics.TextureUtils;

public class TingxieCanvasGroup
  extends Group
  implements InputProcessor
{
  /**
   * Offscreen target that holds all ink. It is cleared to transparent on creation and in
   * clearCanvas, and freed in dispose.
   */
  private FrameBuffer frameBuffer = null;
  /**
   * View of the framebuffer's colour texture. It is flipped vertically because framebuffer
   * textures are stored bottom-up.
   */
  private TextureRegion canvasRegion = null;
  /**
   * Typed as the empty TingxieController interface; every caller casts it to TingxieScreen to
   * reach its methods.
   */
  TingxieController host = null;
  /**
   * Set by a touchDown inside the board and cleared only by clearCanvas. It stays true after
   * touchUp because the ink remains.
   */
  private boolean hasDrawing = false;
  /**
   * True from a touchDown inside the board until the next touchUp or clearCanvas. Only then does
   * draw paint points.
   */
  private boolean isDrawing = false;
  /**
   * Points of the current stroke in stage coordinates, already shifted by the brush offsets.
   * touchUp empties it.
   */
  private Array<Vector2> points = new Array<Vector2>();
  private TextureRegion circleRegion = null;
  /**
   * Half of the circle sprite's width and height. Each touch point is moved left and down by these
   * before the board test and before storing.
   */
  private float brushOffsetX = 0.0F;
  private float brushOffsetY = 0.0F;
  /**
   * Each stamp draws the circle sprite scaled by this factor on both axes.
   */
  private float lightScale = 0.4F;
  private Button soundButton = null;
  private Button redrawButton = null;
  private Button blindButton = null;
  private Button playButton = null;
  private GlobalAssets resources = null;
  /**
   * Board rectangle in stage coordinates, spanning x 42 to 441 and y 66 to 405. Shifted points
   * outside it are dropped.
   */
  private Rectangle drawArea = new Rectangle();
  private Color brushColor = Color.BLACK;
  
  public TingxieCanvasGroup(TingxieController host)
  {
    setName("TingXieGroup");
    this.host = host;
    this.resources = GlobalAssets.getInstance();
    this.circleRegion = TextureUtils.getRegion(this.resources.tingxieImagesAtlas, "circle");
    // For example, a 32x32 circle sprite gives offsets of 16 and 16.
    this.brushOffsetX = (this.circleRegion.getRegionWidth() / 2.0F);
    this.brushOffsetY = (this.circleRegion.getRegionHeight() / 2.0F);
    // Its size matches the fixed 480x800 layout that TingxieScreen.resize forces. It is cleared to
    // transparent so only ink shows over the board.
    this.frameBuffer = new FrameBuffer(Pixmap.Format.RGBA8888, 480, 800, false);
    this.frameBuffer.begin();
    Gdx.gl.glClearColor(0.0F, 0.0F, 0.0F, 0.0F);
    Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
    this.frameBuffer.end();
    Image board = new Image(TextureUtils.getRegion(this.resources.tingxieImagesAtlas, "tingxie_board"));
    board.setPosition(13.0F, 4.0F);
    addActor(board);
    Button.ButtonStyle style = new Button.ButtonStyle();
    style.up = new TextureRegionDrawable(TextureUtils.getRegion(this.resources.tingxieImagesAtlas, "redraw_button_up"));
    style.down = new TextureRegionDrawable(TextureUtils.getRegion(this.resources.tingxieImagesAtlas, "redraw_button_down"));
    this.redrawButton = new Button(style);
    this.redrawButton.setPosition(92.0F, 411.0F);
    this.redrawButton.addListener(new RedrawListener(this));
    addActor(this.redrawButton);
    style = new Button.ButtonStyle();
    style.up = new TextureRegionDrawable(TextureUtils.getRegion(this.resources.tingxieImagesAtlas, "blind_button_up"));
    // The blind button uses a checked image rather than a down image, so its look shows the toggle
    // state that BlindToggleListener reads.
    style.checked = new TextureRegionDrawable(TextureUtils.getRegion(this.resources.tingxieImagesAtlas, "blind_button_down"));
    this.blindButton = new Button(style);
    this.blindButton.setPosition(148.0F, 411.0F);
    this.blindButton.addListener(new BlindToggleListener(this));
    addActor(this.blindButton);
    style = new Button.ButtonStyle();
    style.up = new TextureRegionDrawable(TextureUtils.getRegion(this.resources.tingxieImagesAtlas, "play_button_up"));
    style.down = new TextureRegionDrawable(TextureUtils.getRegion(this.resources.tingxieImagesAtlas, "play_button_down"));
    this.playButton = new Button(style);
    this.playButton.setPosition(391.0F, 411.0F);
    this.playButton.addListener(new PlayListener(this));
    addActor(this.playButton);
    style = new Button.ButtonStyle();
    style.up = new TextureRegionDrawable(TextureUtils.getRegion(this.resources.tingxieImagesAtlas, "sound_button_up"));
    style.down = new TextureRegionDrawable(TextureUtils.getRegion(this.resources.tingxieImagesAtlas, "sound_button_down"));
    this.soundButton = new Button(style);
    this.soundButton.setPosition(36.0F, 411.0F);
    this.soundButton.addListener(new SoundListener(this));
    addActor(this.soundButton);
    this.canvasRegion = new TextureRegion(this.frameBuffer.getColorBufferTexture());
    this.canvasRegion.flip(false, true);
    // Width 399 and height 339 from (42, 66).
    this.drawArea.set(42.0F, 66.0F, 399.0F, 339.0F);
    // Starts one screen height below the view and slides up to the origin over 0.5 s.
    setPosition(0.0F, -800.0F);
    clearActions();
    addAction(Actions.moveTo(0.0F, 0.0F, 0.5F, Interpolation.fade));
  }
  
  @Override
  public void draw(Batch batch, float parentAlpha)
  {
    // Children (board and buttons) draw first, so the ink drawn afterwards lies on top of them.
    super.draw(batch, parentAlpha);
    Color color = getColor();
    batch.setColor(color.r, color.g, color.b, color.a * parentAlpha);
    // While a stroke is in progress, paint its points into the offscreen canvas
    if ((this.isDrawing) && (this.points.size > 0))
    {
      // The batch must end before the framebuffer binds, so sprites already queued flush to the
      // screen and not into the canvas.
      batch.end();
      this.frameBuffer.begin();
      batch.setProjectionMatrix(batch.getProjectionMatrix());
      // Colour blends by source alpha, while alpha factors are ONE and ONE, which adds each
      // stamp's alpha to what the canvas already holds.
      Gdx.gl.glBlendFuncSeparate(GL20.GL_SRC_ALPHA, GL20.GL_ONE_MINUS_SRC_ALPHA, GL20.GL_ONE, GL20.GL_ONE);
      batch.begin();
      // A one-point stroke (a tap with no drag) is stamped as a single dot.
      if (this.points.size == 1)
      {
        float x = this.points.get(0).x;
        float y = this.points.get(0).y;
        batch.setColor(this.brushColor);
        DrawUtil.drawRegion(batch, this.circleRegion, x, y, this.circleRegion.getRegionWidth() / 2.0F, this.circleRegion.getRegionHeight() / 2.0F, this.circleRegion.getRegionWidth(), this.circleRegion.getRegionHeight(), this.lightScale, this.lightScale, 0.0F);
        batch.setColor(color.r, color.g, color.b, color.a * parentAlpha);
      }
      else
      {
        // Every consecutive pair is joined, starting from the first point, each frame. A
        // three-point stroke draws segments 0 to 1 and 1 to 2 again on every frame until touchUp.
        for (int i = 1; i < this.points.size; i++)
        {
          Vector2 start = this.points.get(i - 1);
          Vector2 end = this.points.get(i);
          batch.setColor(this.brushColor);
          DrawUtil.drawLine(batch, this.circleRegion, this.circleRegion.getRegionWidth() / 2.0F, this.circleRegion.getRegionHeight() / 2.0F, this.circleRegion.getRegionWidth(), this.circleRegion.getRegionHeight(), this.lightScale, this.lightScale, 0.0F, start, end);
          batch.setColor(getColor());
        }
      }
      // Ends the offscreen pass and resumes the screen batch for the rest of the frame.
      batch.end();
      this.frameBuffer.end();
      batch.begin();
    }
    batch.setProjectionMatrix(batch.getProjectionMatrix());
    // Restores normal alpha blending for drawing to the screen.
    batch.setBlendFunction(GL20.GL_SRC_ALPHA, GL20.GL_ONE_MINUS_SRC_ALPHA);
    batch.setColor(color.r, color.g, color.b, color.a * parentAlpha);
    // The canvas covers the full 480x800 from the group's origin. It is skipped while no ink
    // exists.
    if (this.hasDrawing) {
      batch.draw(this.canvasRegion, 0.0F, 0.0F);
    }
  }
  
  /**
   * Wipes the canvas to transparent and stops any stroke in progress. It returns early when
   * nothing was drawn, so repeated presses do no GL work.
   */
  final void clearCanvas()
  {
    if (!this.hasDrawing) {
      return;
    }
    this.frameBuffer.begin();
    Gdx.gl.glClearColor(0.0F, 0.0F, 0.0F, 0.0F);
    Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
    this.frameBuffer.end();
    this.hasDrawing = false;
    this.isDrawing = false;
  }
  
  // Records the touch point, shifted by half the brush size, if it lies on the board
  private boolean addPointIfInside(float screenX, float screenY)
  {
    boolean inside = false;
    Vector3 point = new Vector3(screenX, screenY, 0.0F);
    ((TingxieScreen)this.host).getCamera().unproject(point);
    float x = point.x - this.brushOffsetX;
    float y = point.y - this.brushOffsetY;
    // For example, with offsets of 16, a touch at stage (60, 100) becomes (44, 84), which is
    // inside. A touch at (50, 100) becomes (34, 84), left of x 42, and is dropped.
    if (this.drawArea.contains(x, y))
    {
      this.points.add(new Vector2(x, y));
      inside = true;
    }
    return inside;
  }
  
  /**
   * Frees the framebuffer and nulls the field so a second call does nothing. The group must not
   * draw again afterwards.
   */
  public void dispose()
  {
    if (this.frameBuffer != null)
    {
      this.frameBuffer.dispose();
      this.frameBuffer = null;
    }
  }
  
  @Override
  public boolean keyDown(int keycode)
  {
    return false;
  }
  
  @Override
  public boolean keyTyped(char character)
  {
    return false;
  }
  
  // Up/down keys change the brush scale within 0.1..5.0
  @Override
  public boolean keyUp(int keycode)
  {
    if (keycode == Input.Keys.UP)
    {
      // For example, the default 0.4 becomes 0.5 after one UP.
      this.lightScale += 0.1F;
      if (this.lightScale > 5.0F) {
        this.lightScale = 5.0F;
      }
    }
    else if (keycode == Input.Keys.DOWN)
    {
      this.lightScale -= 0.1F;
      if (this.lightScale < 0.1F) {
        this.lightScale = 0.1F;
      }
    }
    TextureUtils.log("TingXieGroup", "light scale : %f", this.lightScale);
    // Claims every key-up, including keys other than up and down.
    return true;
  }
  
  @Override
  public boolean mouseMoved(int screenX, int screenY)
  {
    return false;
  }
  
  @Override
  public boolean scrolled(float amountX, float amountY)
  {
    return false;
  }
  
  /**
   * The pointer is ignored, so a second finger pressed inside the board adds its point to the same
   * stroke and gets joined to it.
   */
  @Override
  public boolean touchDown(int screenX, int screenY, int pointer, int button)
  {
    // A touch outside the board leaves isDrawing false, so drags are ignored until the next
    // touchDown. It still returns true.
    if (addPointIfInside(screenX, screenY))
    {
      this.hasDrawing = true;
      this.isDrawing = true;
    }
    return true;
  }
  
  @Override
  public boolean touchDragged(int screenX, int screenY, int pointer)
  {
    // A drag that leaves the board only loses points and the stroke goes on. When the finger comes
    // back, the next point joins straight to the last point inside.
    if (!this.isDrawing) {
      return false;
    }
    addPointIfInside(screenX, screenY);
    return false;
  }
  
  @Override
  public boolean touchUp(int screenX, int screenY, int pointer, int button)
  {
    // Ends the stroke and drops its points. The ink already in the framebuffer stays.
    if (this.isDrawing)
    {
      this.isDrawing = false;
      this.points.clear();
    }
    return true;
  }
}
