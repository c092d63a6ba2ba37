package com.pellavio.app.brilelor2.features.welrevik.presentation.navigation

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController

import com.pellavio.app.brilelor2.features.welrevik.presentation.compose.LiveFarmerListScreen

internal class LiveFarmerListRoute(
    private val onViewTransactionsClick: kotlin.jvm.functions.Function2<Any?, Any?, Unit>,
    private val navController: NavController
) {
    /**
     * The back stack entry is not read, so no loan program id comes from it.
     */
    fun renderLiveFarmerListScreen(
        backStackEntry: NavBackStackEntry,
        composer: Composer?,
        changed: Int
    ) {
        if (isTraceInProgress()) {
            traceEventStart(
                -669517156,
                changed,
                -1,
                "com.pellavio.app.brilelor2.features.welrevik.presentation.navigation.CreditProgramSummaryNavigation.<anonymous>.<anonymous> (CreditProgramSummaryNavigation.kt:95)"
            )
        }
        // onViewTransactionsClick is forwarded unchanged. The id and the view model are both
        // passed as null, and a new back action is made on each render.
        LiveFarmerListScreen(
            onViewTransactionsClick = onViewTransactionsClick,
            loanProgramIdFromBundle = null,
            liveFarmersViewModel = null,
            backAction = LiveFarmerListBackAction(navController),
            composer = composer,
            changed = 0,
            defaultsUsed = 6
        )
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }
}
