package app.dictation;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

/**
 * Press feedback for the item display: it grows to 1.1 while held and returns to 1.0 on release.
 */
class ContentTouchListener
  extends ClickListener
{
  final TingxieContentGroup contentGroup;
  
  ContentTouchListener(TingxieContentGroup paramTingxieContentGroup)
  {
    this.contentGroup = paramTingxieContentGroup;
  }
  
  @Override
  public void clicked(InputEvent paramInputEvent, float paramFloat1, float paramFloat2)
  {
    this.contentGroup.display.reset();
  }
  
  @Override
  public boolean touchDown(InputEvent paramInputEvent, float paramFloat1, float paramFloat2, int paramInt1, int paramInt2)
  {
    // The super call keeps click tracking. Returning true is what delivers touchUp and clicked
    // here.
    super.touchDown(paramInputEvent, paramFloat1, paramFloat2, paramInt1, paramInt2);
    this.contentGroup.display.clearActions();
    this.contentGroup.display.addAction(Actions.scaleTo(1.1F, 1.1F, 0.1F));
    return true;
  }
  
  @Override
  public void touchUp(InputEvent paramInputEvent, float paramFloat1, float paramFloat2, int paramInt1, int paramInt2)
  {
    // super.touchUp fires clicked() first, so the clearActions below also drops any action queued
    // by display.reset().
    super.touchUp(paramInputEvent, paramFloat1, paramFloat2, paramInt1, paramInt2);
    this.contentGroup.display.clearActions();
    this.contentGroup.display.addAction(Actions.scaleTo(1.0F, 1.0F, 0.1F));
  }
}
