/*
 * Shows text in the given style (textMedium16Sp by default) only when it is non-empty; an empty
 * string composes nothing, so the modifier takes no space.
 */
package com.pellavio.app.brilelor2.features.welrevik.presentation.compose.components

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import com.pellavio.app.brilelor2.compose.ui.theme.textMedium16Sp

@Composable
fun NonEmptyText(
    text: String,
    style: TextStyle = textMedium16Sp(),
    modifier: Modifier = Modifier
) {
    if (text.isNotEmpty()) {
        Text(text, modifier = modifier, style = style)
    }
}
