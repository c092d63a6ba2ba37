/*
 * Renders the Nach details screen as a navigation destination. It supplies a view model and two
 * callbacks: one navigates up, and the other leaves this destination and then opens a given URL
 * using the current context.
 */
package com.pellavio.app.brilelor2.features.digitalonboarding.presentation.navigation

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController

import com.pellavio.app.brilelor2.features.digitalonboarding.presentation.compose.NachDetailsScreen
import com.pellavio.app.brilelor2.features.digitalonboarding.presentation.viewmodels.NachDetailsViewModel

internal class NachDetailsRoute(
    private val navController: NavController
) : @Composable (NavBackStackEntry) -> Unit {

    @Composable
    override fun invoke(backStackEntry: NavBackStackEntry) =
        renderNachDetails(backStackEntry)

    @Composable
    private fun renderNachDetails(
        backStackEntry: NavBackStackEntry
    ) {
        // hiltViewModel resolves the view model from the current view model store owner. Inside a
        // navigation graph, that owner is the destination's back stack entry.
        val nachDetailsViewModel: NachDetailsViewModel = hiltViewModel()
        val context = LocalContext.current
        val navigateUp = NavigateUpAction(navController)
        val openWebView = OpenWebViewAction(navController, context)
        NachDetailsScreen(navigateUp, openWebView, nachDetailsViewModel)
    }
}
