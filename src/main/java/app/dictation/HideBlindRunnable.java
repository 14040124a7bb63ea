/*
 * Run after the blind image's fade to alpha 0, so it is hidden only once fully transparent.
 */
package app.dictation;

class HideBlindRunnable
  implements Runnable
{
  final TingxieContentGroup contentGroup;
  
  HideBlindRunnable(TingxieContentGroup contentGroup)
  {
    this.contentGroup = contentGroup;
  }
  
  @Override
  public void run()
  {
    this.contentGroup.blindImage.setVisible(false);
  }
}
