package com.pellavio.app.brilelor2.features.welrevik.presentation.navigation

import androidx.navigation.NavController
import com.pellavio.app.brilelor2.compose.utils.setComposeResult

/**
 * Notifies upstream screens and reloads farmer data from the pending list.
 */
internal class PendingFarmerListRefresh(
    private val navController: NavController,
    private val refreshData: () -> Unit
) : () -> Unit {

    /**
     * Publishes the "refresh_summary_screen" flag before reloading this list's data, so the
     * summary side gets the same refresh signal.
     */
    override operator fun invoke() {
        navController.setComposeResult("refresh_summary_screen", true)
        refreshData()
    }
}
