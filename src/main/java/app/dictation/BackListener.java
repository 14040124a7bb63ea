/*
 * Listener for the title bar's back button: a click casts the title group's host to TingxieScreen
 * and fades back to language selection.
 */
package app.dictation;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

class BackListener
  extends ClickListener
{
  final TingxieTitleGroup titleGroup;
  
  BackListener(TingxieTitleGroup titleGroup)
  {
    this.titleGroup = titleGroup;
  }
  
  @Override
  public void clicked(InputEvent event, float x, float y)
  {
    ((TingxieScreen)this.titleGroup.host).goToNextScreen();
  }
}
