/*
 * When the regame button is clicked, starts the dialog's dismiss animation and tells the callback
 * to play again.
 */
package app.dialog;

import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

class RegameButtonListener extends ClickListener
{
	final ResultDialog dialog;
	
	RegameButtonListener(ResultDialog resultdialog) {
		dialog = resultdialog;
	}
	
	public void clicked(InputEvent event,
						float x, float y) {
		// The adapter carries this listener, and through it the dialog, to the runnable that hides
		// the dialog after the fade.
		DismissAdapter adapter = new DismissAdapter(this);
		// shrink the content, then fade out the background and hide the dialog
		dialog.content.clearActions();
		dialog.content.addAction(Actions.scaleTo(0.0F, 0.0F, 0.5F, Interpolation.pow4Out));
		// Earlier actions are cleared first so a show animation still running cannot override
		// these.
		dialog.background.clearActions();
		dialog.background.addAction(Actions.sequence(Actions.delay(0.3F), Actions.alpha(0.0F, 0.3F),
				Actions.run(new HideCompleteRunnable(dialog, adapter))));
		
		// The callback runs right away, while the dismiss animation is still playing.
		if (dialog.callback != null)
			dialog.callback.onRegame();
	}
}
