/*
 * Handles clicks on the time row. It unchecks all other time buttons and saves the clicked
 * button's index under OptionTimeData, the key OptionGroup reads with default 1.
 */
package app.screen.option;

import app.core.PreferenceStore;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

class TimeOptionListener extends ClickListener {
	final OptionGroup group;


	@Override
	public void clicked(InputEvent event, float x, float y) {
		Integer index = (Integer)event.getListenerActor().getUserObject();
		for(int i=0; i<this.group.timeButtons.size; i++) {
			if(i != index) {
				this.group.timeButtons.get(i).setChecked(false);
			}
		}

		PreferenceStore.getInstance().setInt("OptionTimeData", index);
	}


	TimeOptionListener(final OptionGroup group) {
		super();

		this.group = group;
	}
}
