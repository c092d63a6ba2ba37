/*
 * Converts each entry of a dashboard response into a list item, keeping response order and
 * skipping entries whose view type is not supported.
 */
package com.pellavio.app.brilelor2.features.farmersales.landing.domain.usecase

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.Gson
import com.pellavio.app.brilelor2.features.farmersales.landing.domain.model.DashBoardListItem
import com.pellavio.app.brilelor2.features.farmersales.landing.domain.model.SellToFarmerDashboardResponse

class GetListOfDashboardItems(private val gson: Gson) {
    fun generateListOfDashboardItems(response: SellToFarmerDashboardResponse): List<DashBoardListItem> {
        val listOfDashboardItems = ArrayList<DashBoardListItem>()
        response.forEach {
            try {
                listOfDashboardItems.add(GetListOfDashboardItemsKt.createDashboardItem(it, gson))
            } catch (e: NotSupportedViewTypeException) {
                FirebaseCrashlytics.getInstance()
                    .recordException(e)
            }
        }
        return listOfDashboardItems
    }

}
