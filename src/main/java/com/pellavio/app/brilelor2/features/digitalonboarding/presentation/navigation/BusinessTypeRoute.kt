/*
 * Renders the business type screen for a navigation destination. The instance acts as a composable
 * taking a back stack entry, so it fits as graph content, and it hands its NavController to the
 * screen.
 */
package com.pellavio.app.brilelor2.features.digitalonboarding.presentation.navigation

import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController

import com.pellavio.app.brilelor2.features.digitalonboarding.presentation.compose.BusinessTypeScreen

internal class BusinessTypeRoute(
    private val navController: NavController
) : @Composable (NavBackStackEntry) -> Unit {

    @Composable
    override fun invoke(backStackEntry: NavBackStackEntry) =
        renderBusinessType(backStackEntry)

    @Composable
    private fun renderBusinessType(
        backStackEntry: NavBackStackEntry
    ) {
        BusinessTypeScreen(navController = navController)
    }
}
