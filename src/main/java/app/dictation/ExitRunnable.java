/*
 * Posted from the back-key handler, so the transition runs later on the render thread.
 */
package app.dictation;

class ExitRunnable
  implements Runnable
{
  final TingxieScreen screen;
  
  ExitRunnable(TingxieScreen screen)
  {
    this.screen = screen;
  }
  
  @Override
  public void run()
  {
    this.screen.goToNextScreen();
  }
}
