package com.brilelor.kyc.utils.ui

import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable

/**
 * A destination of a kyc navigation graph; its arguments come with the navigate call's bundle.
 */
fun NavGraphBuilder.navBaseComposable(route: String, content: @Composable (NavBackStackEntry) -> Unit) {
    composable(route) { entry -> content(entry) }
}
