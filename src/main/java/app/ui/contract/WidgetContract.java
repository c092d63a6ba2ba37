/*
 * Adds widget action reporting and rendering of CommonWidgetViewData to the ItemCallback contract.
 */
package app.ui.contract;

import com.pellavio.app.brilelor2.features.home.presentation.model.CommonWidgetViewData;

public interface WidgetContract extends ItemCallback {

    void onWidgetAction(String action, String widgetId, String widgetName, int progress);

    void renderWidget(CommonWidgetViewData widgetData);
}
