/*
 * Maps one dashboard response item to its list model. It switches on the item's view type string
 * and hands the item and Gson to the matching builder singleton. The four case labels are the same
 * strings as the SFDashboardViewType constants. Any other value raises
 * NotSupportedViewTypeException, a checked Throwable that callers must declare or handle.
 */
package com.pellavio.app.brilelor2.features.farmersales.landing.domain.usecase;

import com.google.gson.Gson;
import com.pellavio.app.brilelor2.features.farmersales.landing.domain.dashboarditem.BannerItem;
import com.pellavio.app.brilelor2.features.farmersales.landing.domain.dashboarditem.CardItem;
import com.pellavio.app.brilelor2.features.farmersales.landing.domain.dashboarditem.SplitCardItem;
import com.pellavio.app.brilelor2.features.farmersales.landing.domain.dashboarditem.VideoCardItem;
import com.pellavio.app.brilelor2.features.farmersales.landing.domain.model.DashBoardListItem;
import com.pellavio.app.brilelor2.features.farmersales.landing.domain.model.SellToFarmerDashboardResponseItem;

public final class GetListOfDashboardItemsKt {

    static final DashBoardListItem createDashboardItem(SellToFarmerDashboardResponseItem sellToFarmerDashboardResponseItem, Gson gson)
            throws NotSupportedViewTypeException {
        String viewType = sellToFarmerDashboardResponseItem.getViewType();
        // A switch on a String throws NullPointerException when getViewType() returns null, so a
        // missing view type fails before it reaches the default branch.
        switch (viewType) {
            case "SPLIT_CARDS": {
                return SplitCardItem.INSTANCE.create(gson, sellToFarmerDashboardResponseItem);
            }

            case "MULTI_BANNER": {
                return BannerItem.INSTANCE.create(gson, sellToFarmerDashboardResponseItem);
            }

            case "CARD": {
                return CardItem.INSTANCE.create(gson, sellToFarmerDashboardResponseItem);
            }

            case "VIDEO_CARD": {
                return VideoCardItem.INSTANCE.create(gson, sellToFarmerDashboardResponseItem);
            }

            // Matching is exact and case-sensitive: for example, "card" lands here and produces
            // the message "card is not supported".
            default:
                throw new NotSupportedViewTypeException(sellToFarmerDashboardResponseItem.getViewType() + " is not supported");
        }
    }

}
