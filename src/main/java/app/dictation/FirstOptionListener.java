/*
 * Click listener for a top menu option that selects category index 0 through
 * DictationTopMenuGroup's static selectCategory.
 */
package app.dictation;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

class FirstOptionListener
  extends ClickListener
{
  final DictationTopMenuGroup toolbar;
  
  FirstOptionListener(DictationTopMenuGroup toolbar)
  {
    this.toolbar = toolbar;
  }
  
  @Override
  public void clicked(InputEvent event, float x, float y)
  {
    DictationTopMenuGroup.selectCategory(this.toolbar, 0);
  }
}
