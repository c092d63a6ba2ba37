/*
 * Renders the bank details screen as a navigation destination. An instance is a composable
 * function of a back stack entry, so it can serve as graph content, and the screen gets the
 * NavController it was built with.
 */
package com.pellavio.app.brilelor2.features.digitalonboarding.presentation.navigation

import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController

import com.pellavio.app.brilelor2.features.digitalonboarding.presentation.compose.BankDetailsScreen

internal class BankDetailsRoute(
    private val navController: NavController
) : @Composable (NavBackStackEntry) -> Unit {

    @Composable
    override fun invoke(backStackEntry: NavBackStackEntry) =
        renderBankDetails(backStackEntry)

    @Composable
    private fun renderBankDetails(
        backStackEntry: NavBackStackEntry
    ) {
        BankDetailsScreen(navController = navController)
    }
}
