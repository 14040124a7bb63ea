package app.dictation;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

/**
 * Second top-menu button handler: selects index 1.
 */
class SecondOptionListener
  extends ClickListener
{
  final DictationTopMenuGroup toolbar;
  
  SecondOptionListener(DictationTopMenuGroup paramDictationTopMenuGroup)
  {
    this.toolbar = paramDictationTopMenuGroup;
  }
  
  @Override
  public void clicked(InputEvent paramInputEvent, float paramFloat1, float paramFloat2)
  {
    DictationTopMenuGroup.selectCategory(this.toolbar, 1);
  }
}
