/*
 * StateManager notifies this when a forced update names a newer version.
 */
package app.update;

public interface UpdateCallback {
    public void onUpdateRequired();
}
