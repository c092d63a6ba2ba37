/*
 * On a successful rejection, reloads data, publishes the given value, and pops the screen. invoke
 * delegates to onRejectSuccess so that this object can be passed as a (String) -> Unit callback.
 */
package com.pellavio.app.brilelor2.features.welrevik.presentation.navigation

import androidx.navigation.NavController
import com.pellavio.app.brilelor2.compose.utils.setComposeResult

/**
 * Refreshes data, propagates the success signal, and closes the reject farmer screen.
 */
internal class RejectFarmerSuccess(
    private val refreshData: () -> Unit,
    private val navController: NavController
) : (String) -> Unit {

    fun onRejectSuccess(value: String) {
        refreshData()
        // This key is the one that SearchFarmerListEntry listens for, and it is published before
        // the pop.
        navController.setComposeResult("reject_farmer_success", value)
        navController.popBackStack()
    }

    override operator fun invoke(value: String) = onRejectSuccess(value)
}
