/*
 * Sound button handler: it schedules a one-shot timer task that plays the current item's
 * pronunciation 0.3 seconds after the click.
 */
package app.dictation;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.utils.Timer;

class SoundListener
  extends ClickListener
{
  final TingxieCanvasGroup canvas;
  
  @Override
  public void clicked(InputEvent event, float x, float y)
  {
    Timer.schedule(new DelayedSaveTask((TingxieScreen)this.canvas.host), 0.3F);
  }
  
  SoundListener(TingxieCanvasGroup canvas)
  {
    this.canvas = canvas;
  }
}
