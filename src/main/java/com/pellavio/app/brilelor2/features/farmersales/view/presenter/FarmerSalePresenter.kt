/*
 * Keeps the farmer sale screen's current sort filter and passes close and filter selections to a
 * FarmerSaleListener, logging each selection as a sort event. initialize must run first, because
 * both lateinit fields are read without checks.
 */
package com.pellavio.app.brilelor2.features.farmersales.view.presenter

import com.pellavio.app.brilelor2.features.farmersales.PosAnalytics
import javax.inject.Inject
import listeners.FarmerSaleListener

class FarmerSalePresenter @Inject constructor(
    private val analytics: PosAnalytics,
) {

    private val screenName = "ScreenFarmerSale"

    private lateinit var currentFilter: String

    private lateinit var listener: FarmerSaleListener

    fun close() {
        listener.close()
    }

    fun isCurrentFilter(filter: String): Boolean =
        filter == currentFilter

    /**
     * currentFilter is not updated here, so isCurrentFilter keeps comparing against the value from
     * initialize until initialize is called again.
     */
    fun onFilterSelected(filter: String) {
        listener.onFilterChanged(filter)

        analytics.trackSort(
            sortType = filter,
            screenName = screenName,
        )
    }

    fun initialize(
        _filter: String,
        _listener: FarmerSaleListener,
    ) {
        currentFilter = _filter
        listener = _listener
    }
}
