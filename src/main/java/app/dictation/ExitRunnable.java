package app.dictation;

/**
 * Switches screens for the device back key.
 */
class ExitRunnable
  implements Runnable
{
  final TingxieScreen screen;
  
  ExitRunnable(TingxieScreen paramTingxieScreen)
  {
    this.screen = paramTingxieScreen;
  }
  
  @Override
  public void run()
  {
    this.screen.goToNextScreen();
  }
}
