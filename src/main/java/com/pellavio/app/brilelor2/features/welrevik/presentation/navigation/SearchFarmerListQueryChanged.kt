package com.pellavio.app.brilelor2.features.welrevik.presentation.navigation

import androidx.navigation.NavController
import com.pellavio.app.brilelor2.compose.utils.setComposeResult
import com.pellavio.app.brilelor2.features.welrevik.presentation.viewmodels.SearchFarmerListVM

/**
 * Handles the reject success result: requests a farmer list refresh and passes the result to the view model.
 */
internal class SearchFarmerListQueryChanged(
    private val navController: NavController,
    private val viewModel: SearchFarmerListVM
) : (String) -> Unit {

    /**
     * Runs with the value published under "reject_farmer_success". It flags the farmer list for
     * refresh, then passes the same value to onRejectClicked.
     */
    fun onQueryChanged(value: String) {
        navController.setComposeResult("refresh_farmer_list", true)
        viewModel.onRejectClicked(value)
    }

    override operator fun invoke(value: String) = onQueryChanged(value)
}
