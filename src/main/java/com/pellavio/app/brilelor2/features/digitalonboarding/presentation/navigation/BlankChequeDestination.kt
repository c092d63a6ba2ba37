/*
 * Maps a route to the blank cheque screen, supplying a Hilt view model and the controller so the
 * screen drives its own navigation.
 */
package com.pellavio.app.brilelor2.features.digitalonboarding.presentation.navigation

import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import com.pellavio.app.brilelor2.features.digitalonboarding.presentation.compose.BlankChequeScreen
import com.pellavio.app.brilelor2.features.digitalonboarding.presentation.viewmodels.BlankChequeViewModel

class BlankChequeDestination(private val navController: NavController) {
    @Composable
    operator fun invoke(backStackEntry: NavBackStackEntry) {
        // Scoped to the current back stack entry, so the same instance survives recomposition.
        val viewModel: BlankChequeViewModel = hiltViewModel()
        BlankChequeScreen(
            navController = navController,
            viewModel = viewModel
        )
    }
}
