/*
 * Navigates from the pending farmer list to the farmer search screen, using the route held by the
 * analytics screen definition.
 */
package com.pellavio.app.brilelor2.features.welrevik.presentation.navigation

import androidx.core.os.bundleOf
import androidx.navigation.NavController
import analytics.screen.AnalyticsScreen
import com.pellavio.app.brilelor2.extensions.navigateToRoute

/**
 * Opens the farmer search screen from the pending list.
 */
internal class PendingFarmerListOpenSearch(
    private val navController: NavController
) : () -> Unit {

    override operator fun invoke() {
        // The bundle is empty because no arguments are passed to the search screen from here.
        navController.navigateToRoute(AnalyticsScreen.SearchFarmersListScreen.screen, bundleOf())
    }
}
