/*
 * Renders the repayment failure screen. Unlike the success route, it reads no arguments from the
 * back-stack entry and holds no view model, so its done action only navigates.
 */
package com.pellavio.app.brilelor2.features.welrevik.presentation.navigation

import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController

import com.pellavio.app.brilelor2.features.welrevik.presentation.compose.RepaymentFailureScreen

internal class RepaymentFailureRoute(
    private val navController: NavController
) {
    @Composable
    fun renderRepaymentFailureScreen(
        backStackEntry: NavBackStackEntry
    ) {
        // Done (the screen's only exit) leads to the Frd flow.
        RepaymentFailureScreen(
            onBackPress = RepaymentFailureDoneAction(navController),
        )
    }
}
