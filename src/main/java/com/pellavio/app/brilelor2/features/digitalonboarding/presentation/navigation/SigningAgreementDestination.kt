/*
 * Maps a route to the signing agreement screen, which gets no view model here and can only ask to
 * go back.
 */
package com.pellavio.app.brilelor2.features.digitalonboarding.presentation.navigation

import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import com.pellavio.app.brilelor2.features.digitalonboarding.presentation.compose.GAPLESigningAgreementScreen

class SigningAgreementDestination(private val navController: NavController) {
    @Composable
    operator fun invoke(backStackEntry: NavBackStackEntry) {
        // Back pops a single entry via navigateUp.
        GAPLESigningAgreementScreen(navigateBack = { navController.navigateUp() })
    }
}
