/*
 * Handles clicks on the content row. The clicked button's index, set as its user object by
 * OptionGroup, unchecks every other content button and is saved under OptionContentData, the key
 * OptionGroup reads back.
 */
package app.screen.option;

import app.core.PreferenceStore;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

class ContentOptionListener extends ClickListener {
	final OptionGroup group;



	@Override
	public void clicked(InputEvent event, float x, float y) {
		Integer index = (Integer)event.getListenerActor().getUserObject();
		for(int i=0; i<this.group.contentButtons.size; i++) {
			if(i != index) {
				this.group.contentButtons.get(i).setChecked(false);
			}
		}

		PreferenceStore.getInstance().setInt("OptionContentData", index);
	}


	ContentOptionListener(final OptionGroup group) {
		super();

		this.group = group;
	}
}
