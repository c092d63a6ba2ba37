/*
 * Adds a single no-argument refresh callback to the ItemCallback contract.
 */
package app.ui.contract;

public interface RefreshContract extends ItemCallback {

    void onRefresh();

}
