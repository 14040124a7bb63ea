/*
 * Wraps a regame click listener so the hide step can reach its dialog.
 */
package app.dialog;

class DismissAdapter
        implements DismissTarget {
    final RegameButtonListener listener;

    DismissAdapter(RegameButtonListener listener) {
        this.listener = listener;
    }
}
