/*
 * Forwards clicks on the blind toggle button to the screen by passing the button's checked state
 * to onBlindToggled.
 */
package app.dictation;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

class BlindToggleListener
  extends ClickListener
{
  final TingxieCanvasGroup canvas;
  
  BlindToggleListener(TingxieCanvasGroup canvas)
  {
    this.canvas = canvas;
  }
  
  @Override
  public void clicked(InputEvent event, float x, float y)
  {
    // getListenerActor is the button this listener is attached to, whichever child was hit.
    boolean checked = ((Button)event.getListenerActor()).isChecked();
    ((TingxieScreen)this.canvas.host).onBlindToggled(checked);
  }
}
