/*
 * Carries the title screen to ShowMenuRunnable, which reads owner after loading fades.
 */
package app.title;

class ActionCallbackImpl implements ActionCallback {

    final LanguageSelectionCallback owner;

    ActionCallbackImpl(LanguageSelectionCallback titlescreen) {
        owner = titlescreen;
    }
}
