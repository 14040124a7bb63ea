/*
 * Runnable queued at the end of the dialog's shrink animation; it tells the
 * LanguageSelectionCallback listener to hide the language dialog.
 */
package app.dialog;

import app.title.LanguageSelectionCallback;

class LanguageHideTask implements Runnable {
    final LanguageSetupDialog dialog;
    LanguageHideTask(LanguageSetupDialog dialog) {
        this.dialog = dialog;
    }
    @Override
    public void run() {
        ((LanguageSelectionCallback) dialog.listener).hideLanguageDialog();
    }
}
