/*
 * Renders the credit selection screen as a navigation destination. An instance is a composable
 * function of a back stack entry, usable directly as graph content, and the screen receives the
 * NavController passed in here.
 */
package com.pellavio.app.brilelor2.features.digitalonboarding.presentation.navigation

import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController

import com.pellavio.app.brilelor2.features.digitalonboarding.presentation.compose.CreditSelectionScreen

internal class CreditSelectionRoute(
    private val navController: NavController
) : @Composable (NavBackStackEntry) -> Unit {

    @Composable
    override fun invoke(backStackEntry: NavBackStackEntry) =
        renderCreditSelection(backStackEntry)

    @Composable
    private fun renderCreditSelection(
        backStackEntry: NavBackStackEntry
    ) {
        CreditSelectionScreen(navController = navController)
    }
}
