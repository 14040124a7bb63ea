/*
 * Handles clicks on the listen row. It unchecks the other listen buttons and stores the clicked
 * index under OptionListenData, which OptionGroup uses to restore the selection.
 */
package app.screen.option;

import app.core.PreferenceStore;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

class ListenOptionListener extends ClickListener {
	final OptionGroup group;


	@Override
	public void clicked(InputEvent event, float x, float y) {
		Integer index = (Integer)event.getListenerActor().getUserObject();
		for(int i=0; i<this.group.listenButtons.size; i++) {
			if(i != index) {
				this.group.listenButtons.get(i).setChecked(false);
			}
		}

		PreferenceStore.getInstance().setInt("OptionListenData", index);
	}


	ListenOptionListener(final OptionGroup group) {
		super();

		this.group = group;
	}
}
