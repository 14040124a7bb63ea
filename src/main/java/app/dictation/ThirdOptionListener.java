package app.dictation;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

/**
 * Third top-menu button handler: selects index 2.
 */
class ThirdOptionListener
  extends ClickListener
{
  final DictationTopMenuGroup toolbar;
  
  ThirdOptionListener(DictationTopMenuGroup paramDictationTopMenuGroup)
  {
    this.toolbar = paramDictationTopMenuGroup;
  }
  
  @Override
  public void clicked(InputEvent paramInputEvent, float paramFloat1, float paramFloat2)
  {
    DictationTopMenuGroup.selectCategory(this.toolbar, 2);
  }
}
