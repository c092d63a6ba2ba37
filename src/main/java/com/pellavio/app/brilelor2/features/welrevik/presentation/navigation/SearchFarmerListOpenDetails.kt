/*
 * Opens the reject farmer reasons screen for the farmer picked in the search list. The farmer's
 * application id and name are passed as navigation arguments.
 */
package com.pellavio.app.brilelor2.features.welrevik.presentation.navigation

import androidx.core.os.bundleOf
import androidx.navigation.NavController
import analytics.screen.AnalyticsScreen
import com.pellavio.app.brilelor2.extensions.navigateToRoute

/**
 * Navigates with the selected application id and farmer name from the search list.
 */
internal class SearchFarmerListOpenDetails(
    private val navController: NavController
) : (String, String) -> Unit {

    fun openApplicationDetails(
        applicationId: String,
        farmerName: String
    ) {
        // The arguments go under the keys application_id and farmer_name. For example, id A1 and
        // name Ravi arrive as those two bundle entries, so the destination must read these exact
        // keys.
        navController.navigateToRoute(
            AnalyticsScreen.RejectFarmerReasonsScreen.screen,
            bundleOf(
                "application_id" to applicationId,
                "farmer_name" to farmerName
            )
        )
    }

    override operator fun invoke(
        applicationId: String,
        farmerName: String
    ) = openApplicationDetails(applicationId, farmerName)
}
