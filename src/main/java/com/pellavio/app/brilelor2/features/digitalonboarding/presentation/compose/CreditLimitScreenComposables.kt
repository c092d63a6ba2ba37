/*
 * Exposes the onboarding app bar as one shared composable lambda, which @JvmField lets Java
 * callers read as a static field.
 */
package com.pellavio.app.brilelor2.features.digitalonboarding.presentation.compose

import androidx.compose.runtime.Composable
import com.pellavio.app.brilelor2.features.digitalonboarding.presentation.compose.components.OnboardingAppBar

object CreditLimitScreenComposables {

    /**
     * Shows the onboarding app bar.
     */
    @JvmField
    val onboardingAppBar: @Composable () -> Unit = {
        OnboardingAppBar()
    }
}
