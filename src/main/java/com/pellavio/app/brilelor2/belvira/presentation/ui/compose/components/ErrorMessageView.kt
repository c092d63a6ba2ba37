/*
 * Draws a full-width error banner that shows the given message in error110Color text on an
 * error10Color background.
 */
package com.pellavio.app.brilelor2.belvira.presentation.ui.compose.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.pellavio.app.brilelor2.compose.ui.theme.dimens
import com.pellavio.app.brilelor2.compose.ui.theme.error10Color
import com.pellavio.app.brilelor2.compose.ui.theme.error110Color

@Composable
fun ErrorMessageView(errorMessage: String) {
    // The padding is applied after the background, so the tinted area also covers the theme
    // padding around the text.
    Text(
        text = errorMessage,
        modifier = Modifier
            .fillMaxWidth()
            .background(error10Color)
            .padding(
                horizontal = dimens().horizontalPadding,
                vertical = dimens().verticalPadding
            ),
        color = error110Color
    )
}
