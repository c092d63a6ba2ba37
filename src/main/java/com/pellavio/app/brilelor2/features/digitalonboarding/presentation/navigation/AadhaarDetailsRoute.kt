/*
 * Renders the Aadhaar details screen as a navigation destination. The class is a composable
 * function of a back stack entry, so a navigation graph can use an instance directly as content,
 * and the screen receives its NavController.
 */
package com.pellavio.app.brilelor2.features.digitalonboarding.presentation.navigation

import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController

import com.pellavio.app.brilelor2.features.digitalonboarding.presentation.compose.components.AadhaarDetailsScreen

internal class AadhaarDetailsRoute(
    private val navController: NavController
) : @Composable (NavBackStackEntry) -> Unit {

    @Composable
    override fun invoke(backStackEntry: NavBackStackEntry) =
        renderAadhaarDetails(backStackEntry)

    @Composable
    private fun renderAadhaarDetails(
        backStackEntry: NavBackStackEntry
    ) {
        AadhaarDetailsScreen(navController = navController)
    }
}
