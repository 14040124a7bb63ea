package app.dictation;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

/**
 * Redraw button handler: wipes the canvas. Does nothing if nothing has been drawn yet.
 */
class RedrawListener
  extends ClickListener
{
  final TingxieCanvasGroup canvas;
  
  RedrawListener(TingxieCanvasGroup paramTingxieCanvasGroup)
  {
    this.canvas = paramTingxieCanvasGroup;
  }
  
  @Override
  public void clicked(InputEvent paramInputEvent, float paramFloat1, float paramFloat2)
  {
    this.canvas.clearCanvas();
  }
}
