/*
 * Draws one label-and-value line: the title on the left takes whatever width is left over, and the
 * amount sits at the right end in semibold text, tinted by color unless amountColor overrides it.
 */
package com.pellavio.app.brilelor2.features.welrevik.presentation.compose.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle

import com.pellavio.app.brilelor2.compose.ui.theme.dimens
import com.pellavio.app.brilelor2.compose.ui.theme.text16Sp
import com.pellavio.app.brilelor2.compose.ui.theme.textSemiBold16sp

@Composable
fun AmountRow(
    color: Color,
    title: String,
    amount: String,
    amountColor: Color? = null,
    titleStyle: TextStyle = text16Sp(color),
    modifier: Modifier = Modifier,
) {
    // Padding is set on start, top and end only, so the row has no bottom inset.
    Row(
        modifier = modifier
            .padding(
                start = dimens.rowPadding,
                top = dimens.rowPadding,
                end = dimens.rowPadding,
            ),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.SpaceBetween
    ) {
        // Weight 1f gives the title all width the amount does not need, so a long title wraps
        // instead of pushing the amount out.
        Text(
            text = title,
            style = titleStyle,
            modifier = Modifier.weight(
                weight = 1f
            )
                .padding(end = dimens.titleEndPadding)
        )
        // A null amountColor falls back to color, matching the default title tint.
        Text(
            text = amount,
            style = textSemiBold16sp(amountColor ?: color)
        )
    }
}
