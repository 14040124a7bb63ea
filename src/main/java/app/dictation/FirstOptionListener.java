package app.dictation;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

/**
 * First top-menu button handler: selects index 0.
 */
class FirstOptionListener
  extends ClickListener
{
  final DictationTopMenuGroup toolbar;
  
  FirstOptionListener(DictationTopMenuGroup paramDictationTopMenuGroup)
  {
    this.toolbar = paramDictationTopMenuGroup;
  }
  
  @Override
  public void clicked(InputEvent paramInputEvent, float paramFloat1, float paramFloat2)
  {
    DictationTopMenuGroup.selectCategory(this.toolbar, 0);
  }
}
