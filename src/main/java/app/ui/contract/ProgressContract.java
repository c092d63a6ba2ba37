/*
 * Adds progress item updates and a progress read to the ItemCallback contract.
 */
package app.ui.contract;

import java.util.List;

public interface ProgressContract extends ItemCallback {

    void updateProgressItems(List<?> items, String action, String title, String color, String widgetId, int position);

    int getProgress();

}
