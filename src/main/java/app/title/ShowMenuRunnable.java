/*
 * Runs after the loading fade: starts the credit button reveal, then shows the menu. A null screen
 * does nothing, and a non-null one must be an ActionCallbackImpl.
 */
package app.title;

class ShowMenuRunnable
        implements Runnable {
    @Override
    public void run() {
        if (screen != null) {
            ((ActionCallbackImpl) screen).owner.creditGroup.showWithAnimation();
            ((ActionCallbackImpl) screen).owner.showMenu();
        }
    }

    final ActionCallback screen;

    ShowMenuRunnable(LoadingGroup group, ActionCallback screen) {
        this.screen = screen;
    }
}
