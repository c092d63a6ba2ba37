package com.brilelor.autopay.presentation.navigation

import android.os.Bundle
import androidx.core.net.toUri
import androidx.core.os.bundleOf
import androidx.navigation.NavController
import androidx.navigation.NavDeepLinkRequest
import androidx.navigation.NavDestination
import androidx.navigation.NavOptions
import androidx.navigation.Navigator

/*
Resolves the route as a deep link first, then as a graph node, and only then
falls back to navigating by the route string itself.
 */
internal fun NavController.navigateTo(
    route: String,
    args: Bundle = bundleOf(),
    navOptions: NavOptions? = null,
    extras: Navigator.Extras? = null
) {
    // Wraps the route in the URI form used for routes so it can match like a deep link.
    val deepLinkRequest =
        NavDeepLinkRequest.Builder.fromUri(NavDestination.createRoute(route).toUri()).build()

    val deepLinkMatch = graph.matchDeepLink(deepLinkRequest)
    if (deepLinkMatch != null) {
        // Navigating by ID hands the caller's Bundle to the destination.
        navigate(deepLinkMatch.destination.id, args, navOptions, extras)
        return
    }

    val destId = graph.findNode(route)?.id
    destId?.let {
        navigate(destId, args, navOptions, extras)
    } ?: kotlin.run {
        // This path passes no args, so the caller's Bundle is dropped here.
        navigate(route, navOptions, extras)
    }
}
