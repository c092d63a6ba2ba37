package com.pellavio.app.brilelor2.features.welrevik.presentation.navigation

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController

import com.pellavio.app.brilelor2.features.welrevik.presentation.compose.RepaymentFailureScreen

internal class RepaymentFailureRoute(
    private val navController: NavController
) {
    /**
     * Renders the failure screen. The back stack entry's arguments are never read.
     */
    fun renderRepaymentFailureScreen(
        backStackEntry: NavBackStackEntry,
        composer: Composer?,
        changed: Int
    ) {
        // The trace pair is emitted only while a trace is running, and it wraps just the screen
        // call.
        if (isTraceInProgress()) {
            traceEventStart(
                12100501,
                changed,
                -1,
                "com.pellavio.app.brilelor2.features.welrevik.presentation.navigation.CreditProgramSummaryNavigation.<anonymous>.<anonymous> (CreditProgramSummaryNavigation.kt:270)"
            )
        }
        // No back action is given. Done leads to the Frd flow.
        RepaymentFailureScreen(
            backAction = null,
            onDoneClicked = RepaymentFailureDoneAction(navController),
            composer = composer,
            changed = 0,
            defaultsUsed = 1
        )
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }
}
