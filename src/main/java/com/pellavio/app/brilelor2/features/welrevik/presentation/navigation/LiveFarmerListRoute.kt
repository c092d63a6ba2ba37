package com.pellavio.app.brilelor2.features.welrevik.presentation.navigation

import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController

import com.pellavio.app.brilelor2.features.welrevik.presentation.compose.LiveFarmerListScreen

internal class LiveFarmerListRoute(
    private val onViewTransactionsClick: (String?, String?) -> Unit,
    private val navController: NavController
) {
    /**
     * The back stack entry is not read, so no loan program id comes from it.
     */
    @Composable
    fun renderLiveFarmerListScreen(
        backStackEntry: NavBackStackEntry
    ) {
        // onViewTransactionsClick is forwarded unchanged; the view model comes from the screen's
        // default, and a new back action is made on each render.
        LiveFarmerListScreen(
            onViewTransactionsClick = onViewTransactionsClick,
            back = LiveFarmerListBackAction(navController),
        )
    }
}
