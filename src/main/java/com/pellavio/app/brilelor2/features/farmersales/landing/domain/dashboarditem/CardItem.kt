/*
 * Builds a dashboard list entry tagged "CARD" by converting the raw item to a JSON tree and
 * binding it to CardResponse. The item must serialise to a JSON object, or asJsonObject throws
 * before the entry is created.
 */
package com.pellavio.app.brilelor2.features.farmersales.landing.domain.dashboarditem

import com.google.gson.Gson
import com.pellavio.app.brilelor2.features.farmersales.landing.data.DashboardItem
import com.pellavio.app.brilelor2.features.farmersales.landing.domain.model.CardResponse
import com.pellavio.app.brilelor2.features.farmersales.landing.domain.model.DashBoardListItem
import com.pellavio.app.brilelor2.features.farmersales.landing.domain.model.SellToFarmerDashboardResponseItem

object CardItem: DashboardItem {
    override fun create(
        gson: Gson,
        data: SellToFarmerDashboardResponseItem
    ): DashBoardListItem {
            return DashBoardListItem(
                viewType = "CARD",
                data = gson.fromJson(
                    gson.toJsonTree(data.item).asJsonObject,
                    CardResponse::class.java
                )
            )
    }
}
