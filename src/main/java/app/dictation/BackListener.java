package app.dictation;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

/**
 * Title bar back button handler. It leaves through the same fade as the device back key.
 */
class BackListener
  extends ClickListener
{
  final TingxieTitleGroup titleGroup;
  
  BackListener(TingxieTitleGroup paramTingxieTitleGroup)
  {
    this.titleGroup = paramTingxieTitleGroup;
  }
  
  @Override
  public void clicked(InputEvent paramInputEvent, float paramFloat1, float paramFloat2)
  {
    ((TingxieScreen)this.titleGroup.host).goToNextScreen();
  }
}
