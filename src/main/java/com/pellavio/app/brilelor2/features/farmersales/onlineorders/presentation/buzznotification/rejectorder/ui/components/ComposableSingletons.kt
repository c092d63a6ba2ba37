/*
 * Holds one shared composable lambda that draws a localized hint line in the body text style and
 * hint colour, so callers reuse one instance.
 */
package com.pellavio.app.brilelor2.features.farmersales.onlineorders.presentation.buzznotification.rejectorder.ui.components

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

import com.pellavio.app.brilelor2.AppStringResources
import com.pellavio.app.brilelor2.compose.ui.theme.getBodyTextStyle
import com.pellavio.app.brilelor2.compose.ui.theme.getHintTextColor

/**
 * As an object, it builds the lambda once, on first access; the backticks make the dollar sign
 * legal in the name.
 */
internal object `ComposableSingletons$RejectBuzzOrderReasonListKt` {
    // Hint text asking the user to type a reason, drawn in the hint colour.
    val `lambda-1`: @Composable () -> Unit = {
        Text(
            text = stringResource(AppStringResources.put_your_reason_here),
            color = getHintTextColor(),
            style = getBodyTextStyle()
        )
    }
}
