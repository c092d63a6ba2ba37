package com.pellavio.app.brilelor2.features.digitalonboarding.presentation.compose

import androidx.compose.runtime.Composable
import androidx.navigation.compose.rememberNavController
import com.pellavio.app.brilelor2.features.digitalonboarding.presentation.compose.components.OnboardingAppBar

/**
 * onboardingDashboardScreen passes two empty lambdas, so whatever those callbacks would trigger
 * does nothing when the dashboard is shown through it.
 */
object OnboardingDashboardScreenComposables {

    /**
     * Shows the dashboard with a fresh nav controller and no-op callbacks.
     */
    @JvmField
    val onboardingDashboardScreen: @Composable () -> Unit = {
        OnboardingDashboardScreen(rememberNavController(), {}, {})
    }

    /**
     * Shows the onboarding app bar.
     */
    @JvmField
    val onboardingAppBar: @Composable () -> Unit = {
        OnboardingAppBar()
    }
}
