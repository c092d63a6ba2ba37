package app.ui.contract;

import com.pellavio.app.brilelor2.model.CuratedListViewParams;

import java.util.List;

/**
 * Shares ItemCallback with the other contracts. Click and action callbacks both carry widget
 * identifiers.
 */
public interface CuratedListContract extends ItemCallback {
    void onCuratedItemClick(String action, String widgetId, String widgetName, int progress);

    void onCuratedAction(String widgetId, int progress, String itemName);

    void openCuratedList(CuratedListViewParams params);

    /**
     * The parameters match ProgressContract.updateProgressItems, so one implementation can serve
     * both.
     */
    void updateCuratedItems(List<?> items, String action, String title, String color, String widgetId, int position);
    int getCount();
}
