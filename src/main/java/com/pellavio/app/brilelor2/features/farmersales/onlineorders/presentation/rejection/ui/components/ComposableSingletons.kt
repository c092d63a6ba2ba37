/*
 * Holds one shared composable lambda that shows the localized "enter your reason" prompt as text
 * in the base text style and the theme's text colour.
 */
package com.pellavio.app.brilelor2.features.farmersales.onlineorders.presentation.rejection.ui.components

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.pellavio.app.brilelor2.AppStringResources
import com.pellavio.app.brilelor2.compose.ui.theme.appColors
import com.pellavio.app.brilelor2.compose.ui.theme.baseTextStyle
import com.pellavio.app.brilelor2.compose.ui.theme.textStyleOf

internal object `ComposableSingletons$RejectionReasonListScreenKt` {
    /**
     * Declared as var, so it can be reassigned; until then, every reader of the object gets this
     * same lambda.
     */
    var `lambda-1`: @Composable () -> Unit = {
        Text(
            stringResource(AppStringResources.enter_your_reason),
            style = textStyleOf(baseTextStyle(), color = appColors().textColor)
        )
    }
}
