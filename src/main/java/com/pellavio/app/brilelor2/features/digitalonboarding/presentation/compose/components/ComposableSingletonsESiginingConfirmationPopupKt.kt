/*
 * Supplies the reusable content for the confirmation popup's continue action: a single white label
 * whose padding and type style come from the shared theme helpers.
 */
package com.pellavio.app.brilelor2.features.digitalonboarding.presentation.compose.components

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.res.stringResource
import com.pellavio.app.brilelor2.R
import com.pellavio.app.brilelor2.compose.ui.theme.dimensions
import com.pellavio.app.brilelor2.compose.ui.theme.text16Sp

internal object `ComposableSingletons$ESiginingConfirmationPopupKt` {
    /**
     * The vertical padding is read from dimensions() each time the lambda composes, so changing
     * buttonTextVerticalPadding in the theme changes this button's height without editing this
     * code; text16Sp builds the style from the given white color and normal weight.
     */
    val `lambda-1`: @Composable RowScope.() -> Unit = {
        Text(
            text = stringResource(id = R.string.continue_text),
            modifier = Modifier.padding(vertical = dimensions().buttonTextVerticalPadding),
            style = text16Sp(
                color = Color.White,
                fontWeight = FontWeight.Normal
            )
        )
    }
}
