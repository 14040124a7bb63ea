/*
 * Click handler for the animation overlay's close button. A click casts the group's host to
 * FayinScreen and asks that screen to take the overlay off its root.
 */
package app.game2;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

class AnimationCloseListener extends ClickListener {
    //<editor-fold desc="Fields">
    final AnimationGroup animation;
    //</editor-fold>

    //<editor-fold desc="Construction">
    AnimationCloseListener(final AnimationGroup animation) {
        super();

        this.animation = animation;
    }
    //</editor-fold>

    //<editor-fold desc="Overrides">
    @Override
    public void clicked(InputEvent event, float x, float y) {
        ((FayinScreen) animation.host).closeAnimation();
    }
    //</editor-fold>
}
