/*
 * Renders the web view screen as a navigation destination. The instance is a composable function
 * of a back stack entry, and the screen's back callback is a WebViewNavigateUpAction built from
 * this NavController.
 */
package com.pellavio.app.brilelor2.features.digitalonboarding.presentation.navigation

import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController

import com.pellavio.app.brilelor2.features.digitalonboarding.presentation.state.WebViewScreen

internal class WebViewRoute(
    private val navController: NavController
) : @Composable (NavBackStackEntry) -> Unit {

    @Composable
    override fun invoke(backStackEntry: NavBackStackEntry) =
        renderWebView(backStackEntry)

    @Composable
    private fun renderWebView(backStackEntry: NavBackStackEntry) {
        WebViewScreen(
            navigateBack = WebViewNavigateUpAction(navController)
        )
    }
}
