/*
 * Draws one value cell of a cashback slab table in medium 16sp light-colored text. Its weight 1f
 * gives it an equal share of the row width with its sibling cells.
 */
package com.solrotec.presentation.garvidor.ui.components

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import com.pellavio.app.brilelor2.compose.ui.theme.AppColors
import com.brilelor.core_ui.theme.textMedium16Sp

@Composable
fun RowScope.CashbackSlabValueItem(value: String, alignment: TextAlign) {
    Text(
        text = value,
        modifier = Modifier.weight(1f),
        style = textMedium16Sp(color = AppColors.colorFFE6EBF0),
        textAlign = alignment
    )
}
