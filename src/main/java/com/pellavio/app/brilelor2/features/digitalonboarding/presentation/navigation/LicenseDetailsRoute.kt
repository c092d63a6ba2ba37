/*
 * Renders the license details screen as a navigation destination. Because the class is a
 * composable function of a back stack entry, a navigation graph can take an instance as content,
 * and the screen gets this NavController.
 */
package com.pellavio.app.brilelor2.features.digitalonboarding.presentation.navigation

import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController

import com.pellavio.app.brilelor2.features.digitalonboarding.presentation.compose.LicenseDetailsScreen

internal class LicenseDetailsRoute(
    private val navController: NavController
) : @Composable (NavBackStackEntry) -> Unit {

    @Composable
    override fun invoke(backStackEntry: NavBackStackEntry) =
        renderLicenseDetails(backStackEntry)

    @Composable
    private fun renderLicenseDetails(
        backStackEntry: NavBackStackEntry
    ) {
        LicenseDetailsScreen(navController = navController)
    }
}
