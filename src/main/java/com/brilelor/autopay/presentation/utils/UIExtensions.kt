/*
 * Wraps the navigation composable builder so each destination passes its route to the given logger
 * as the screen name before drawing its content.
 */
package com.brilelor.autopay.presentation.utils

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavDeepLink
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable

fun NavGraphBuilder.navBaseComposable(
    route: String,
    arguments: List<NamedNavArgument> = emptyList(),
    deepLinks: List<NavDeepLink> = emptyList(),
    logScreenName: (context: Context, screenName: String) -> Unit,
    content: @Composable (NavBackStackEntry) -> Unit,
) {
    composable(
        route,
        arguments,
        deepLinks,
    ) {
        // The route passed here is the declared pattern, such as one with {id} placeholders, not
        // the filled-in path.
        logScreenName(LocalContext.current, route)
        content(it)
    }
}
