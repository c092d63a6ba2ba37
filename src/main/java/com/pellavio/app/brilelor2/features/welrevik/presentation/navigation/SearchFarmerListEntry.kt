/*
 * Composes the farmer search screen with a Hilt-provided SearchFarmerListVM. It also listens for
 * the reject_farmer_success result that RejectFarmerSuccess publishes. When that result arrives,
 * SearchFarmerListQueryChanged publishes refresh_farmer_list and hands the value to the view
 * model. Refresh publishes both refresh keys and then reloads. A reject click opens the reject
 * reasons screen.
 */
package com.pellavio.app.brilelor2.features.welrevik.presentation.navigation

import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import com.pellavio.app.brilelor2.compose.utils.SetComposeResultListener
import com.pellavio.app.brilelor2.features.welrevik.presentation.compose.SearchFarmerListScreen
import com.pellavio.app.brilelor2.features.welrevik.presentation.viewmodels.SearchFarmerListVM

/**
 * Builds the compose entry for the search farmer list screen.
 */
internal class SearchFarmerListEntry(
    private val navController: NavController,
    private val refreshData: () -> Unit
) {

    @Composable
    operator fun invoke(backStackEntry: NavBackStackEntry) {
        val viewModel = hiltViewModel<SearchFarmerListVM>()
        val onRejectSuccess = SearchFarmerListQueryChanged(navController, viewModel)
        // The received result is converted with toString, because the handler accepts only a
        // String.
        navController.SetComposeResultListener("reject_farmer_success") { onRejectSuccess(it.toString()) }
        SearchFarmerListScreen(
            viewModel = viewModel,
            onBackPress = SearchFarmerListBack(navController),
            refreshData = SearchFarmerListRefresh(
                navController = navController,
                refreshData = refreshData
            ),
            onRejectClicked = SearchFarmerListOpenDetails(
                navController = navController
            )
        )
    }
}
