/*
 * Run at the end of the content group's fade-in, so the item's pronunciation plays once the item
 * is fully shown.
 */
package app.dictation;

class SaveResultRunnable
  implements Runnable
{
  final TingxieContentGroup contentGroup;
  
  SaveResultRunnable(TingxieContentGroup contentGroup)
  {
    this.contentGroup = contentGroup;
  }
  
  @Override
  public void run()
  {
    ((TingxieScreen)this.contentGroup.host).playCurrentItem();
  }
}
