/*
 * Builds the reject farmer screen with two handlers that share one NavController. Back press only
 * pops the stack. A successful rejection reloads data, publishes its value under
 * reject_farmer_success, and then pops.
 */
package com.pellavio.app.brilelor2.features.welrevik.presentation.navigation

import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import com.pellavio.app.brilelor2.features.welrevik.presentation.compose.RejectFarmerScreen

/**
 * Builds the compose entry for the reject farmer screen.
 */
internal class RejectFarmerEntry(
    private val navController: NavController,
    private val refreshData: () -> Unit
) {

    @Composable
    operator fun invoke(backStackEntry: NavBackStackEntry) {
        RejectFarmerScreen(
            onBackPress = RejectFarmerBack(navController),
            onRejectSuccess = RejectFarmerSuccess(
                refreshData = refreshData,
                navController = navController
            )
        )
    }
}
