/*
 * Receives the update check result. postRunnable defers ShowLoadingRunnable to the render thread's
 * next frame, so the scene is changed there whichever thread calls back.
 */
package app.title;

import app.update.UpdateCallback;

import com.badlogic.gdx.Gdx;

class UpdateChecker implements UpdateCallback {

    @Override
    public void onUpdateRequired() {
        Gdx.app.postRunnable(new ShowLoadingRunnable(this));
    }

    final LanguageSelectionCallback owner;

    UpdateChecker(LanguageSelectionCallback titlescreen) {
        owner = titlescreen;
    }
}
