/*
 * The two choices a result dialog reports: going back or playing again.
 */
package app.dialog;

public interface DialogCallback {
	public void onBack();
	public void onRegame();
}
