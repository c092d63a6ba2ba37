/*
 * Adds counter update events and a counter read to the ItemCallback contract.
 */
package app.ui.contract;

public interface CounterContract extends ItemCallback {

    void onCounterUpdate(String action, int progress, String widgetName);

    int getCounterValue();
}
