package com.pellavio.app.brilelor2.features.welrevik.presentation.navigation

import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController

import com.pellavio.app.brilelor2.features.welrevik.presentation.compose.OverdueFarmerListScreen

internal class OverdueFarmerListRoute(
    private val navController: NavController
) {
    /**
     * The back stack entry is not read, so no loan program id comes from it.
     */
    @Composable
    fun renderOverdueFarmerListScreen(
        backStackEntry: NavBackStackEntry
    ) {
        // The view model comes from the screen's default, and a new back action is made on each
        // render.
        OverdueFarmerListScreen(
            back = OverdueFarmerListBackAction(navController),
        )
    }
}
