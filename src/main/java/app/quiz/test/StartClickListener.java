/*
 * Click listener on the title group that casts the group's host to TestScreen and opens the level
 * screen.
 */
package app.quiz.test;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

class StartClickListener extends ClickListener {
   final TitleGroup owner;

   StartClickListener(TitleGroup owner) {
      this.owner = owner;
   }

   @Override
   public void clicked(InputEvent event, float x, float y) {
      ((TestScreen) owner.host).openLevelScreen();
   }
}
