/*
 * Redraw button handler: it wipes the canvas. clearCanvas returns at once when nothing has been
 * drawn since the last clear.
 */
package app.dictation;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

class RedrawListener
  extends ClickListener
{
  final TingxieCanvasGroup canvas;
  
  RedrawListener(TingxieCanvasGroup canvas)
  {
    this.canvas = canvas;
  }
  
  @Override
  public void clicked(InputEvent event, float x, float y)
  {
    this.canvas.clearCanvas();
  }
}
