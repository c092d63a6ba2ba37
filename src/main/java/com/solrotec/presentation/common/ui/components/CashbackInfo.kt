/*
 * Lays out one row with a label on the left in a fixed neutral semi-bold style and a value on the
 * right in a colour chosen by the caller.
 */
package com.solrotec.presentation.common.ui.components

import androidx.compose.foundation.layout.Row
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import com.brilelor.core_ui.theme.Neutral90
import com.brilelor.core_ui.theme.textMedium14Sp
import com.brilelor.core_ui.theme.textSemiBold14Sp

@Composable
fun CashbackInfo(
    key: String,
    value: String,
    modifier: Modifier = Modifier,
    valueColor: Color,
) {
    Row(
        modifier = modifier,
    ) {
        // Both texts take weight 1f, so each gets half of the row's width, and maxLines 1 keeps
        // each half to one line however long its text is.
        Text(
            modifier = Modifier.weight(1f),
            text = key,
            style = textSemiBold14Sp(color = Neutral90),
            textAlign = TextAlign.Start,
            maxLines = 1,
        )
        Text(
            modifier = Modifier.weight(1f),
            text = value,
            style = textMedium14Sp(color = valueColor),
            textAlign = TextAlign.End,
            maxLines = 1,
        )
    }
}
