/*
 * Maps a route to the loan agreement screen with a Hilt view model; unlike the blank cheque
 * destination, the screen gets only a back callback, not the controller.
 */
package com.pellavio.app.brilelor2.features.digitalonboarding.presentation.navigation

import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import com.pellavio.app.brilelor2.features.digitalonboarding.presentation.compose.LoanAgreementScreen
import com.pellavio.app.brilelor2.features.digitalonboarding.presentation.viewmodels.LoanAgreementViewModel

class LoanAgreementDestination(private val navController: NavController) {
    @Composable
    operator fun invoke(backStackEntry: NavBackStackEntry) {
        val viewModel: LoanAgreementViewModel = hiltViewModel()
        // Back pops one level with navigateUp rather than closing the flow.
        LoanAgreementScreen(
            navigateBack = { navController.navigateUp() },
            viewModel = viewModel
        )
    }
}
