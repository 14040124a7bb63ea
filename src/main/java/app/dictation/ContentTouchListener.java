/*
 * Gives the displayed text press feedback: touching scales it up to 1.1 over 0.1 s, releasing
 * scales it back to 1.0, and a complete click calls reset on it.
 */
package app.dictation;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

class ContentTouchListener
  extends ClickListener
{
  final TingxieContentGroup contentGroup;
  
  ContentTouchListener(TingxieContentGroup contentGroup)
  {
    this.contentGroup = contentGroup;
  }
  
  @Override
  public void clicked(InputEvent event, float x, float y)
  {
    this.contentGroup.display.reset();
  }
  
  @Override
  public boolean touchDown(InputEvent event, float x, float y, int pointer, int button)
  {
    super.touchDown(event, x, y, pointer, button);
    // Clearing first stops an unfinished scale from the previous press from fighting the new one.
    this.contentGroup.display.clearActions();
    this.contentGroup.display.addAction(Actions.scaleTo(1.1F, 1.1F, 0.1F));
    // Returning true keeps this listener receiving the matching touchUp, so the scale always
    // returns to 1.0.
    return true;
  }
  
  @Override
  public void touchUp(InputEvent event, float x, float y, int pointer, int button)
  {
    super.touchUp(event, x, y, pointer, button);
    this.contentGroup.display.clearActions();
    this.contentGroup.display.addAction(Actions.scaleTo(1.0F, 1.0F, 0.1F));
  }
}
