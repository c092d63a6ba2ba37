/*
 * Shows the incentive earned screen with an amount read from the back stack entry's arguments. It
 * pops the stack when that screen's trailing callback fires.
 */
package com.pellavio.app.brilelor2.features.welrevik.presentation.navigation

import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import com.pellavio.app.brilelor2.features.welrevik.presentation.compose.IncentiveEarnedScreen
import com.pellavio.app.brilelor2.features.disbursement.ui.model.SDScreenArgs

internal class IncentiveEarnedDestination(
    private val navController: NavController,
) {
    @Composable
    fun showIncentiveEarnedScreen(
        backStackEntry: NavBackStackEntry
    ) {
        // A missing arguments bundle or a null args value both fall back to an empty string, so
        // the screen always gets non-null text.
        val args = backStackEntry.arguments?.let { SDScreenArgs(it) }?.args ?: ""
        IncentiveEarnedScreen(
            amount = args
        ) {
            navController.popBackStack()
        }
    }

    @Composable
    operator fun invoke(
        backStackEntry: NavBackStackEntry
    ) {
        // Only delegates, so the graph can invoke the destination directly.
        showIncentiveEarnedScreen(backStackEntry)
    }
}
