package com.pellavio.app.brilelor2.features.welrevik.presentation.navigation

import androidx.navigation.u_2

internal class RepaymentFailureDoneAction(
    private val navController: u_2
) : kotlin.jvm.functions.Function0<Unit> {
    /**
     * This only navigates to the Frd flow. Unlike the success handler, nothing is refreshed first.
     */
    override fun invoke() {
        navigateToFrdFlow(navController)
    }
}
