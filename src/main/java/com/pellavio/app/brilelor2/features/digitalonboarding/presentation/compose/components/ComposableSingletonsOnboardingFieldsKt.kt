/*
 * Provides the calendar icon used as a decoration on an onboarding input field, tinted with the
 * theme's neutral color.
 */
package com.pellavio.app.brilelor2.features.digitalonboarding.presentation.compose.components

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import com.pellavio.app.brilelor2.R
import com.pellavio.app.brilelor2.compose.ui.theme.neutral60Color

internal object `ComposableSingletons$OnboardingFieldsKt` {
    /**
     * Icon applies the tint over the painter, so the drawable's own colors are replaced by
     * neutral60Color.
     */
    val `lambda-1`: @Composable () -> Unit = {
        Icon(
            painter = painterResource(id = R.drawable.ic_calendar),
            contentDescription = "",
            tint = neutral60Color
        )
    }
}
