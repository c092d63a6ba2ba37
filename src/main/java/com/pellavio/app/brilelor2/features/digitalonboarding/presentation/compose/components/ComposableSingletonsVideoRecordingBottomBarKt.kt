/*
 * Holds the retake-video label for the recording bottom bar, drawn in the theme's neutral70Color
 * inside a row-scoped slot.
 */
package com.pellavio.app.brilelor2.features.digitalonboarding.presentation.compose.components

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.pellavio.app.brilelor2.R
import com.pellavio.app.brilelor2.compose.ui.theme.neutral70Color

internal object `ComposableSingletons$VideoRecordingBottomBarKt` {
    /**
     * Because the color is passed straight to Text, it overrides any content color that the
     * enclosing button would otherwise supply.
     */
    val `lambda-1`: @Composable RowScope.() -> Unit = {
        Text(
            text = stringResource(id = R.string.retake_video),
            color = neutral70Color
        )
    }
}
