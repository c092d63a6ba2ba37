/*
 * Draws one label and value line, pairing the parts by position: text.first uses style.first and
 * text.second uses style.second.
 */
package com.pellavio.app.brilelor2.features.farmeronboarding.ui.view.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import kotlin.Pair

@Composable
fun KeyValueRow(text: Pair<String, String>, style: Pair<TextStyle, TextStyle>) {
    // Full width with SpaceBetween pushes the first text to the start edge and the second to the
    // end edge.
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween
    ) {
        Text(text = text.first, style = style.first)
        Text(text = text.second, style = style.second)
    }
}
