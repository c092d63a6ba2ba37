/*
 * Wires the pending farmer list screen to its navigation handlers, all sharing the same
 * NavController. Back press finishes the host when the flow type is an AFL or notifications flow
 * and otherwise pops the stack. Refresh publishes refresh_summary_screen and then reloads data.
 * Search opens the farmer search route.
 */
package com.pellavio.app.brilelor2.features.welrevik.presentation.navigation

import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import com.pellavio.app.brilelor2.features.welrevik.presentation.compose.PendingFarmerListScreen

/**
 * Builds the compose entry for the pending farmer list screen.
 */
internal class PendingFarmerListEntry(
    private val navController: NavController,
    private val flowType: String?,
    private val finish: () -> Unit,
    private val refreshData: () -> Unit
) {

    @Composable
    operator fun invoke(backStackEntry: NavBackStackEntry) {
        // Each recomposition builds new handler objects, which hold only the values given to this
        // entry.
        PendingFarmerListScreen(
            navController = navController,
            onBackPress = PendingFarmerListBackPress(
                flowType = flowType,
                finish = finish,
                navController = navController
            ),
            refreshData = PendingFarmerListRefresh(
                navController = navController,
                refreshData = refreshData
            ),
            onSearchClicked = PendingFarmerListOpenSearch(navController)
        )
    }
}
