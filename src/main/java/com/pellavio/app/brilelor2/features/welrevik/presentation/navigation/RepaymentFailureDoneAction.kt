package com.pellavio.app.brilelor2.features.welrevik.presentation.navigation

import androidx.navigation.NavController

internal class RepaymentFailureDoneAction(
    private val navController: NavController
) : kotlin.jvm.functions.Function0<Unit> {
    /**
     * This only navigates to the Frd flow. Unlike the success handler, nothing is refreshed first.
     */
    override fun invoke() {
        navController.navigateToFrdFlow()
    }
}
