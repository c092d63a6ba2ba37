package com.pellavio.app.brilelor2.features.welrevik.presentation.navigation

import androidx.navigation.NavController
import com.pellavio.app.brilelor2.compose.utils.setComposeResult

/**
 * Publishes refresh results for the farmer list and summary screens and reloads farmer data.
 */
internal class SearchFarmerListRefresh(
    private val navController: NavController,
    private val refreshData: () -> Unit
) : () -> Unit {

    override operator fun invoke() {
        // Flags both the farmer list and the summary screen, unlike the pending list, which flags
        // only the summary.
        navController.setComposeResult("refresh_farmer_list", true)
        navController.setComposeResult("refresh_summary_screen", true)
        refreshData()
    }
}
