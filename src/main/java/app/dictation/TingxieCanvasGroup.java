package app.dictation;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.Pixmap;
import com.badlogic.gdx.graphics.Texture;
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

/**
 * Drawing board for answers. Strokes are painted into a 480x800 offscreen buffer that is blitted
 * over the screen. As an input processor it gets raw touches only after the stage and screen
 * decline them.
 */
public class TingxieCanvasGroup
  extends Group
  implements InputProcessor
{
  private FrameBuffer frameBuffer = null;
  private TextureRegion canvasRegion = null;
  /**
   * Must be a TingxieScreen, because listeners and addPointIfInside cast it without checks.
   */
  TingxieController host = null;
  /**
   * Set by the first accepted stroke and reset only by clearCanvas. It decides whether the buffer
   * is blitted at all.
   */
  private boolean hasDrawing = false;
  private boolean isDrawing = false;
  /**
   * Holds the points of the current stroke only; emptied on touchUp.
   */
  private Array<Vector2> points = new Array();
  private TextureRegion circleRegion = null;
  private float brushOffsetX = 0.0F;
  private float brushOffsetY = 0.0F;
  private float lightScale = 0.4F;
  private Button soundButton = null;
  private Button redrawButton = null;
  private Button blindButton = null;
  private Button playButton = null;
  private GlobalAssets resources = null;
  private Rectangle drawArea = new Rectangle();
  private Color brushColor = Color.BLACK;
  
  public TingxieCanvasGroup(TingxieController paramTingxieController)
  {
    setName("TingXieGroup");
    this.host = paramTingxieController;
    this.resources = GlobalAssets.getInstance();
    this.circleRegion = TextureUtils.getRegion(this.resources.tingxieImagesAtlas, "circle");
    this.brushOffsetX = (this.circleRegion.getRegionWidth() / 2.0F);
    this.brushOffsetY = (this.circleRegion.getRegionHeight() / 2.0F);
    // 480x800 matches the fixed size passed to resize, so buffer pixels map 1:1 to screen units.
    this.frameBuffer = new FrameBuffer(Pixmap.Format.RGBA8888, 480, 800, false);
    // A new framebuffer's contents are undefined. Clearing it to fully transparent means only
    // strokes cover the board.
    this.frameBuffer.begin();
    Gdx.gl.glClearColor(0.0F, 0.0F, 0.0F, 0.0F);
    Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
    this.frameBuffer.end();
    Image localImage = new Image(TextureUtils.getRegion(this.resources.tingxieImagesAtlas, "tingxie_board"));
    localImage.setPosition(13.0F, 4.0F);
    addActor(localImage);
    Button.ButtonStyle localButtonStyle = new Button.ButtonStyle();
    localButtonStyle.up = new TextureRegionDrawable(TextureUtils.getRegion(this.resources.tingxieImagesAtlas, "redraw_button_up"));
    localButtonStyle.down = new TextureRegionDrawable(TextureUtils.getRegion(this.resources.tingxieImagesAtlas, "redraw_button_down"));
    this.redrawButton = new Button(localButtonStyle);
    this.redrawButton.setPosition(92.0F, 411.0F);
    this.redrawButton.addListener(new RedrawListener(this));
    addActor(this.redrawButton);
    localButtonStyle = new Button.ButtonStyle();
    localButtonStyle.up = new TextureRegionDrawable(TextureUtils.getRegion(this.resources.tingxieImagesAtlas, "blind_button_up"));
    localButtonStyle.checked = new TextureRegionDrawable(TextureUtils.getRegion(this.resources.tingxieImagesAtlas, "blind_button_down"));
    this.blindButton = new Button(localButtonStyle);
    this.blindButton.setPosition(148.0F, 411.0F);
    this.blindButton.addListener(new BlindToggleListener(this));
    addActor(this.blindButton);
    localButtonStyle = new Button.ButtonStyle();
    localButtonStyle.up = new TextureRegionDrawable(TextureUtils.getRegion(this.resources.tingxieImagesAtlas, "play_button_up"));
    localButtonStyle.down = new TextureRegionDrawable(TextureUtils.getRegion(this.resources.tingxieImagesAtlas, "play_button_down"));
    this.playButton = new Button(localButtonStyle);
    this.playButton.setPosition(391.0F, 411.0F);
    this.playButton.addListener(new PlayListener(this));
    addActor(this.playButton);
    localButtonStyle = new Button.ButtonStyle();
    localButtonStyle.up = new TextureRegionDrawable(TextureUtils.getRegion(this.resources.tingxieImagesAtlas, "sound_button_up"));
    localButtonStyle.down = new TextureRegionDrawable(TextureUtils.getRegion(this.resources.tingxieImagesAtlas, "sound_button_down"));
    this.soundButton = new Button(localButtonStyle);
    this.soundButton.setPosition(36.0F, 411.0F);
    this.soundButton.addListener(new SoundListener(this));
    addActor(this.soundButton);
    // Framebuffer textures are upside down relative to batch coordinates, so the region is flipped
    // vertically.
    this.canvasRegion = new TextureRegion((Texture)this.frameBuffer.getColorBufferTexture());
    this.canvasRegion.flip(false, true);
    // Board area covers x 42..441 and y 66..405. It is tested against the offset point, not the
    // raw touch.
    this.drawArea.set(42.0F, 66.0F, 399.0F, 339.0F);
    // Starts one screen height below and slides into place over 0.5 s.
    setPosition(0.0F, -800.0F);
    clearActions();
    addAction(Actions.moveTo(0.0F, 0.0F, 0.5F, Interpolation.fade));
  }
  
  @Override
  public void draw(Batch paramBatch, float paramFloat)
  {
    super.draw(paramBatch, paramFloat);
    Color localColor = getColor();
    paramBatch.setColor(localColor.r, localColor.g, localColor.b, localColor.a * paramFloat);
    // While a stroke is in progress, paint its points into the offscreen canvas
    if ((this.isDrawing) && (this.points.size > 0))
    {
      // The batch is flushed before switching render target. Otherwise pending sprites would land
      // in the wrong buffer.
      paramBatch.end();
      this.frameBuffer.begin();
      paramBatch.setProjectionMatrix(paramBatch.getProjectionMatrix());
      // GL_SRC_ALPHA and GL_ONE_MINUS_SRC_ALPHA blend colour. GL_ONE, GL_ONE sums alpha, so
      // painted pixels gain the brush alpha in the transparent buffer.
      Gdx.gl.glBlendFuncSeparate(GL20.GL_SRC_ALPHA, GL20.GL_ONE_MINUS_SRC_ALPHA, GL20.GL_ONE, GL20.GL_ONE);
      paramBatch.begin();
      // A tap leaves one point, which is drawn as a single dab; drawLine needs two.
      if (this.points.size == 1)
      {
        float f1 = ((Vector2)this.points.get(0)).x;
        float f2 = ((Vector2)this.points.get(0)).y;
        paramBatch.setColor(this.brushColor);
        DrawUtil.drawRegion(paramBatch, this.circleRegion, f1, f2, this.circleRegion.getRegionWidth() / 2.0F, this.circleRegion.getRegionHeight() / 2.0F, this.circleRegion.getRegionWidth(), this.circleRegion.getRegionHeight(), this.lightScale, this.lightScale, 0.0F);
        paramBatch.setColor(localColor.r, localColor.g, localColor.b, localColor.a * paramFloat);
      }
      else
      {
        // Each frame repaints every segment since the stroke began, because points are kept until
        // touchUp.
        for (int i = 1; i < this.points.size; i++)
        {
          Vector2 localVector21 = (Vector2)this.points.get(i - 1);
          Vector2 localVector22 = (Vector2)this.points.get(i);
          paramBatch.setColor(this.brushColor);
          DrawUtil.drawLine(paramBatch, this.circleRegion, this.circleRegion.getRegionWidth() / 2.0F, this.circleRegion.getRegionHeight() / 2.0F, this.circleRegion.getRegionWidth(), this.circleRegion.getRegionHeight(), this.lightScale, this.lightScale, 0.0F, localVector21, localVector22);
          paramBatch.setColor(getColor());
        }
      }
      paramBatch.end();
      this.frameBuffer.end();
      // Resumes the batch for the on-screen pass.
      paramBatch.begin();
    }
    paramBatch.setProjectionMatrix(paramBatch.getProjectionMatrix());
    paramBatch.setBlendFunction(GL20.GL_SRC_ALPHA, GL20.GL_ONE_MINUS_SRC_ALPHA);
    paramBatch.setColor(localColor.r, localColor.g, localColor.b, localColor.a * paramFloat);
    if (this.hasDrawing) {
      paramBatch.draw(this.canvasRegion, 0.0F, 0.0F);
    }
  }
  
  /**
   * Wipes the buffer to transparent and ends any stroke in progress. It is a no-op while nothing
   * has been drawn.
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
  private boolean addPointIfInside(float paramFloat1, float paramFloat2)
  {
    boolean bool = false;
    // Touches arrive in window pixels. Unprojecting through the screen camera maps them into the
    // 480x800 space.
    Vector3 localVector3 = new Vector3(paramFloat1, paramFloat2, 0.0F);
    ((TingxieScreen)this.host).getCamera().unproject(localVector3);
    float f1 = localVector3.x - this.brushOffsetX;
    float f2 = localVector3.y - this.brushOffsetY;
    // Points off the board are dropped. A drag that leaves and re-enters is therefore joined by
    // one straight segment.
    if (this.drawArea.contains(f1, f2))
    {
      this.points.add(new Vector2(f1, f2));
      bool = true;
    }
    return bool;
  }
  
  /**
   * Repeated calls do nothing after the first release.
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
  public boolean keyDown(int paramInt)
  {
    return false;
  }
  
  @Override
  public boolean keyTyped(char paramChar)
  {
    return false;
  }
  
  // Up/down keys change the brush scale within 0.1..5.0
  @Override
  public boolean keyUp(int paramInt)
  {
    if (paramInt == Input.Keys.UP)
    {
      // Float steps drift slightly, so the clamps bound the range rather than exact values.
      this.lightScale += 0.1F;
      if (this.lightScale > 5.0F) {
        this.lightScale = 5.0F;
      }
    }
    else if (paramInt == Input.Keys.DOWN)
    {
      this.lightScale -= 0.1F;
      if (this.lightScale < 0.1F) {
        this.lightScale = 0.1F;
      }
    }
    TextureUtils.log("TingXieGroup", "light scale : %f", new Object[] { Float.valueOf(this.lightScale) });
    return true;
  }
  
  @Override
  public boolean mouseMoved(int paramInt1, int paramInt2)
  {
    return false;
  }
  
  @Override
  public boolean scrolled(float amountX, float amountY)
  {
    return false;
  }
  
  @Override
  public boolean touchDown(int paramInt1, int paramInt2, int paramInt3, int paramInt4)
  {
    // A stroke starts only when the first touch lands on the board. Touches elsewhere are still
    // consumed.
    if (addPointIfInside(paramInt1, paramInt2))
    {
      this.hasDrawing = true;
      this.isDrawing = true;
    }
    return true;
  }
  
  @Override
  public boolean touchDragged(int paramInt1, int paramInt2, int paramInt3)
  {
    // Drags that began off the board, or after clearCanvas, add nothing.
    if (!this.isDrawing) {
      return false;
    }
    addPointIfInside(paramInt1, paramInt2);
    return false;
  }
  
  @Override
  public boolean touchUp(int paramInt1, int paramInt2, int paramInt3, int paramInt4)
  {
    if (this.isDrawing)
    {
      this.isDrawing = false;
      this.points.clear();
    }
    return true;
  }
}
