/*
 * Run when the display's fade to alpha 0 ends. It sets the display actor's visible flag on.
 */
package app.dictation;

class ShowBlindRunnable
  implements Runnable
{
  final TingxieContentGroup contentGroup;
  
  ShowBlindRunnable(TingxieContentGroup contentGroup)
  {
    this.contentGroup = contentGroup;
  }
  
  @Override
  public void run()
  {
    this.contentGroup.display.setVisible(true);
  }
}
