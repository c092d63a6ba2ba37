/*
 * Builds a dashboard list entry tagged "SPLIT_CARDS" and binds the item's JSON tree to
 * SplitCardResponse. Unlike the banner, card and video factories, it reads the tree with
 * asJsonArray, so an item that is a single object throws instead.
 */
package com.pellavio.app.brilelor2.features.farmersales.landing.domain.dashboarditem

import com.google.gson.Gson
import com.pellavio.app.brilelor2.features.farmersales.landing.data.DashboardItem
import com.pellavio.app.brilelor2.features.farmersales.landing.domain.model.DashBoardListItem
import com.pellavio.app.brilelor2.features.farmersales.landing.domain.model.SellToFarmerDashboardResponseItem
import com.pellavio.app.brilelor2.features.farmersales.landing.domain.model.SplitCardResponse

object SplitCardItem: DashboardItem {
    override fun create(
        gson: Gson,
        data: SellToFarmerDashboardResponseItem
    ): DashBoardListItem {
        return DashBoardListItem(
            viewType = "SPLIT_CARDS",
            data = gson.fromJson(
                gson.toJsonTree(data.item).asJsonArray,
                SplitCardResponse::class.java
            )
        )
    }
}
