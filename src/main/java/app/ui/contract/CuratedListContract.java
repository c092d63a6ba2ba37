package app.ui.contract;

import com.pellavio.app.brilelor2.features.home.presentation.model.CommonWidgetViewData;
import com.pellavio.app.brilelor2.model.CuratedListViewParams;

import java.util.List;

/**
 * What a curated-list widget (HorizontalListViewItemVH) tells the home screen: an item or sub-list
 * clicked, the list seen, "view all" opened; the home screen gives back how many widgets precede
 * the dynamic ones, to turn holder positions into widget positions.
 */
public interface CuratedListContract extends ItemCallback {
    void onCuratedItemClicked(String listId, int position, String title);

    void onSubListClicked(String listId, String curatedListName, String nodeId, int position);

    void onCuratedListViewed(CuratedListViewParams curatedListViewParams);

    int getDynamicWidgetsOffset();

    void onViewAllClicked(List<CommonWidgetViewData> categories, String selectedTabId, String screenTitle,
                          String curatedListId, String productGroupId, int position);
}
