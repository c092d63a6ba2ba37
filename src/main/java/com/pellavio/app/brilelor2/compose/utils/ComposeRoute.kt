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

/**
 * The same registration as [composeRoute], under the name the KYC graphs use.
 */
fun NavGraphBuilder.addComposable(
    route: String,
    args: List<NamedNavArgument> = emptyList(),
    content: @Composable (NavBackStackEntry) -> Unit,
) = composeRoute(route, args, content)

/**
 * "screen/{arg1}/{arg2}" for [screen] and its argument names.
 */
fun buildRoutePattern(screen: String, vararg args: String): String = screen.buildRoutePattern(*args)

fun stringArg(name: String, nullable: Boolean, defaultValue: String?): NamedNavArgument =
    navArgument(name) {
        type = NavType.StringType
        this.nullable = nullable
        this.defaultValue = defaultValue
    }

fun longArg(name: String, nullable: Boolean, defaultValue: Long): NamedNavArgument =
    navArgument(name) {
        type = NavType.LongType
        this.nullable = nullable
        this.defaultValue = defaultValue
    }

fun longArgument(name: String, value: Long): NamedNavArgument = longArg(name, false, value)

/**
 * A Long route argument defaulting to [defaultValue]; a missing value falls back to 0, as Long
 * route arguments cannot be null.
 */
fun buildNavArgument(name: String, defaultValue: Long?): NamedNavArgument =
    longArg(name, false, defaultValue ?: 0L)
