package com.pellavio.app.brilelor2.features.digitalonboarding.presentation.navigation

import androidx.navigation.NavController

import app.onboarding.ScreenRoute

/**
 * Back handler for the credit limit screen. startDestination decides how back behaves.
 */
internal class CreditLimitBackAction(
    private val startDestination: String,
    private val finish: () -> Unit,
    private val navController: NavController
) : () -> Unit {

    override fun invoke() {
        // When the flow was opened directly on the credit limit screen, back leaves the flow
        if (startDestination == ScreenRoute.CreditLimit.screen) {
            finish()
        } else {
            // Reached from an earlier screen in the graph, so back returns there.
            navController.navigateUp()
        }
    }
}
