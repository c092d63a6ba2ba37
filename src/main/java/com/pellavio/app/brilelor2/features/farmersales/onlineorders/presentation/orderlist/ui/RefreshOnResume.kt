/*
 * Invalidates the view model's paging source on each ON_RESUME event so the list reloads on return
 * to the screen; other events are ignored.
 */
package com.pellavio.app.brilelor2.features.farmersales.onlineorders.presentation.orderlist.ui

import androidx.lifecycle.Lifecycle
import com.pellavio.app.brilelor2.features.farmersales.onlineorders.presentation.orderlist.OnlineOrdersViewModel

internal fun refreshOnResume(
    lifecycleEvent: Lifecycle.Event,
    viewModel: OnlineOrdersViewModel
) {
    if (lifecycleEvent == Lifecycle.Event.ON_RESUME) {
        viewModel.invalidatePagingSource()
    }
}
