/*
 * Play button handler: it wipes the drawing canvas, then has the screen draw the next deck card
 * and animate it in.
 */
package app.dictation;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

class PlayListener
  extends ClickListener
{
  final TingxieCanvasGroup canvas;
  
  PlayListener(TingxieCanvasGroup canvas)
  {
    this.canvas = canvas;
  }
  
  @Override
  public void clicked(InputEvent event, float x, float y)
  {
    this.canvas.clearCanvas();
    ((TingxieScreen)this.canvas.host).loadNewItem();
  }
}
