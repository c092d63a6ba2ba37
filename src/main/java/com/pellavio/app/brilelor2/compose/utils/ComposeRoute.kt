package com.pellavio.app.brilelor2.compose.utils

import androidx.compose.runtime.Composable
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavType
import androidx.navigation.compose.composable
import androidx.navigation.navArgument

/**
 * Registers a composable destination for [route] with its navigation arguments.
 */
fun NavGraphBuilder.composeRoute(
    route: String,
    args: List<NamedNavArgument> = emptyList(),
    content: @Composable (NavBackStackEntry) -> Unit,
) {
    composable(route = route, arguments = args) { content(it) }
}

/**
 * A string route argument that falls back to [value] when the route does not carry it.
 */
fun stringArgument(name: String, value: String?): NamedNavArgument =
    navArgument(name) {
        type = NavType.StringType
        nullable = value == null
        defaultValue = value
    }

/**
 * A boolean route argument that falls back to [value] when the route does not carry it.
 */
fun booleanArgument(name: String, value: Boolean): NamedNavArgument =
    navArgument(name) {
        type = NavType.BoolType
        defaultValue = value
    }
