package com.pellavio.app.brilelor2.features.welrevik.presentation.navigation

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController

import com.pellavio.app.brilelor2.features.welrevik.presentation.compose.OverdueFarmerListScreen

internal class OverdueFarmerListRoute(
    private val navController: NavController
) {
    /**
     * The back stack entry is not read, so no loan program id comes from it.
     */
    fun renderOverdueFarmerListScreen(
        backStackEntry: NavBackStackEntry,
        composer: Composer?,
        changed: Int
    ) {
        if (isTraceInProgress()) {
            traceEventStart(
                1623138811,
                changed,
                -1,
                "com.pellavio.app.brilelor2.features.welrevik.presentation.navigation.CreditProgramSummaryNavigation.<anonymous>.<anonymous> (CreditProgramSummaryNavigation.kt:100)"
            )
        }
        // The id and the view model are passed as null, and a new back action is made on each
        // render.
        OverdueFarmerListScreen(
            backAction = OverdueFarmerListBackAction(navController),
            loanProgramIdFromBundle = null,
            overdueAccountsViewModel = null,
            composer = composer,
            changed = 0,
            defaultsUsed = 6
        )
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }
}
