/*
 * Timer task that plays the screen's current item's pronunciation when it fires. SoundListener
 * schedules it.
 */
package app.dictation;

import com.badlogic.gdx.utils.Timer;
import app.core.SoundManager;

class DelayedSaveTask
  extends Timer.Task
{
  final TingxieScreen screen;
  
  DelayedSaveTask(TingxieScreen screen)
  {
    this.screen = screen;
  }
  
  @Override
  public void run()
  {
    SoundManager.playPronunciation(this.screen.currentItem);
  }
}
