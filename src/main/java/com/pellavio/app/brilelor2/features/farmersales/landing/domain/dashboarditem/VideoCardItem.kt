/*
 * Builds a dashboard list entry tagged "VIDEO_CARD" by converting the raw item to a JSON tree and
 * binding it to VideoCardResponse. The item must serialise to a JSON object, because asJsonObject
 * throws on arrays or primitives.
 */
package com.pellavio.app.brilelor2.features.farmersales.landing.domain.dashboarditem

import com.google.gson.Gson
import com.pellavio.app.brilelor2.features.farmersales.landing.data.DashboardItem
import com.pellavio.app.brilelor2.features.farmersales.landing.domain.model.DashBoardListItem
import com.pellavio.app.brilelor2.features.farmersales.landing.domain.model.SellToFarmerDashboardResponseItem
import com.pellavio.app.brilelor2.features.farmersales.landing.domain.model.VideoCardResponse

object VideoCardItem: DashboardItem {
    override fun create(
        gson: Gson,
        data: SellToFarmerDashboardResponseItem
    ): DashBoardListItem {
            return DashBoardListItem(
                viewType = "VIDEO_CARD",
                data = gson.fromJson(
                    gson.toJsonTree(data.item).asJsonObject,
                    VideoCardResponse::class.java
                )
            )
    }
}
