/*
 * Switches the title bar to the first panel's mode when its button is clicked, then reports the
 * new mode to the screen.
 */
package app.game2;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

class DanyuanSelectListener extends ClickListener {
    //<editor-fold desc="Fields">
    final TitleGroup title;
    //</editor-fold>

    //<editor-fold desc="Construction">
    DanyuanSelectListener(final TitleGroup title) {
        super();

        this.title = title;
    }
    //</editor-fold>

    //<editor-fold desc="Overrides">
    @Override
    public void clicked(InputEvent event, float x, float y) {
        // A click on the mode already active does nothing, so the screen never slides the same
        // panel in again.
        if (title.mode == TitleGroup.FAYIN_DANYUAN) {
            return;
        }

        title.mode = TitleGroup.FAYIN_DANYUAN;

        // The active tab stays checked and untouchable while the other is re-enabled, so only a
        // real switch can be clicked.
        title.danyuanButton.setChecked(true);
        title.danyuanButton.setTouchable(Touchable.disabled);

        title.shuangyuanButton.setChecked(false);
        title.shuangyuanButton.setTouchable(Touchable.enabled);

        ((FayinScreen) title.modeListener).onModeChanged(title.mode);
    }
    //</editor-fold>
}
