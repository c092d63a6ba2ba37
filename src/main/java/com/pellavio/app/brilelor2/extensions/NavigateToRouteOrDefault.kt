package com.pellavio.app.brilelor2.extensions

import android.os.Bundle
import androidx.navigation.NavController

/**
 * Opens [route] with [arguments] and the default navigation options, as navigateToRoute does: a
 * route the graph does not hold is only logged.
 */
fun NavController.navigateToRouteOrDefault(route: String, arguments: Bundle? = null) =
    navigateToRoute(route, arguments)
