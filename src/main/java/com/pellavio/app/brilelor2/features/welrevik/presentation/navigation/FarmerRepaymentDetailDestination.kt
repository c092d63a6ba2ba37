/*
 * Wires the farmer repayment detail screen into navigation, sharing the farmer list view model
 * that the caller supplies. Profile clicks pass the farmer's id as text and the auth id to the
 * caller. Deposit clicks open the deposit screen and then record the selection. Back either ends
 * the whole flow or pops one screen, depending on the start destination.
 */
package com.pellavio.app.brilelor2.features.welrevik.presentation.navigation

import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import com.pellavio.app.brilelor2.features.welrevik.presentation.compose.FarmerRepaymentDetailScreen
import com.pellavio.app.brilelor2.features.welrevik.presentation.viewmodels.RepaymentFarmerListViewModel
import analytics.screen.AnalyticsScreen.RepaymentFarmerListScreen

/**
 * The same view model instance is handed to the screen, so anything else holding this instance
 * sees the same state.
 */
internal class FarmerRepaymentDetailDestination(
    private val repaymentFarmerListViewModel: RepaymentFarmerListViewModel,
    private val onViewTransactionsClick: (String?, String?) -> Unit,
    private val navController: NavController,
    private val startDestination: String,
    private val finish: () -> Unit
) {
    @Composable
    fun showFarmerRepaymentDetail(
        backStackEntry: NavBackStackEntry
    ) {
        // The profile callback's second argument is ignored. A numeric farmer id such as 42
        // reaches the caller as "42".
        FarmerRepaymentDetailScreen(
            viewModel = repaymentFarmerListViewModel,
            onViewProfileClick = { farmer, _ ->
                onViewTransactionsClick(farmer.farmerId.toString(), farmer.authId)
            },
            onDepositEmiClick = {
                navController.navigateToDepositEmiScreen(it)
                repaymentFarmerListViewModel.trackFarmerSelection(it)
            },
            onBackPress = {
                // When the flow was opened on the farmer list, going back leaves it entirely
                if (startDestination == RepaymentFarmerListScreen.screen) {
                    finish()
                } else {
                    // Any other start destination means an earlier screen sits below this one on
                    // the stack.
                    navController.popBackStack()
                }
            }
        )
    }

    @Composable
    operator fun invoke(
        backStackEntry: NavBackStackEntry
    ) {
        // Lets the graph call the destination like a composable; it only delegates.
        showFarmerRepaymentDetail(backStackEntry)
    }
}
