/*
 * Draws one header cell of a cashback slab table as semibold dark text in the small text size,
 * aligned as the caller asks.
 */
package com.solrotec.presentation.garvidor.ui.components

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import com.pellavio.app.brilelor2.compose.ui.theme.AppColors
import com.brilelor.core_ui.theme.getTextDimens
import com.brilelor.core_ui.theme.textSemiBold12Sp

@Composable
fun RowScope.CashbackSlabTitleItem(title: String, alignment: TextAlign) {
    // Weight 1f gives this cell an equal share of the row width with sibling cells that also use
    // weight 1f.
    Text(
        text = title,
        modifier = Modifier.weight(1f),
        style = textSemiBold12Sp(color = AppColors.colorFF101010, getTextDimens().smallTextSize),
        textAlign = alignment
    )
}
