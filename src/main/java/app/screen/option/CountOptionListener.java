/*
 * Handles clicks on the count row. It unchecks every count button except the clicked one and saves
 * that button's index under OptionCountData, which OptionGroup reads back.
 */
package app.screen.option;

import app.core.PreferenceStore;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

class CountOptionListener extends ClickListener {
	final OptionGroup group;



	@Override
	public void clicked(InputEvent event, float x, float y) {
		Integer index = (Integer)event.getListenerActor().getUserObject();
		for(int i=0; i<this.group.countButtons.size; i++) {
			if(i != index) {
				this.group.countButtons.get(i).setChecked(false);
			}
		}

		PreferenceStore.getInstance().setInt("OptionCountData", index);
	}


	CountOptionListener(final OptionGroup group) {
		super();

		this.group = group;
	}
}
