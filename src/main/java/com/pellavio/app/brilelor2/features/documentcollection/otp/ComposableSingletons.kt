package com.pellavio.app.brilelor2.features.documentcollection.otp

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight

import com.pellavio.app.brilelor2.AppStringResources
import com.pellavio.app.brilelor2.compose.ui.theme.dimensions
import com.pellavio.app.brilelor2.compose.ui.theme.textButton

internal object ComposableSingletons {
    object OtpScreenKt {
        // Label of the confirm TextButton. The padding comes from the theme's textPadding
        // dimension rather than a literal, so it changes with the theme.
        internal val `lambda-1`: @Composable RowScope.() -> Unit = {
            Text(
                text = stringResource(AppStringResources.confirm),
                modifier = Modifier.padding(dimensions().textPadding),
                style = textButton(Color.White, FontWeight.SemiBold)
            )
        }
    }
}
