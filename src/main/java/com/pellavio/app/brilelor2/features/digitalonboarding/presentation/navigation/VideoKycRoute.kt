/*
 * Renders VideoKYCScreen as a navigation destination. The class is a composable function of a back
 * stack entry, so an instance can be graph content, and it passes its NavController to the screen.
 */
package com.pellavio.app.brilelor2.features.digitalonboarding.presentation.navigation

import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController

import com.pellavio.app.brilelor2.features.digitalonboarding.presentation.compose.VideoKYCScreen

internal class VideoKycRoute(
    private val navController: NavController
) : @Composable (NavBackStackEntry) -> Unit {

    @Composable
    override fun invoke(backStackEntry: NavBackStackEntry) =
        renderVideoKyc(backStackEntry)

    @Composable
    private fun renderVideoKyc(
        backStackEntry: NavBackStackEntry
    ) {
        VideoKYCScreen(navController = navController)
    }
}
