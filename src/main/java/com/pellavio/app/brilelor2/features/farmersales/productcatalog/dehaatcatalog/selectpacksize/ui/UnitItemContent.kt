/*
 * Draws one unit label as text and picks its style by comparing the unit with the state's custom
 * pack unit. A match gets the green medium 14sp style and anything else gets the default one.
 */
package com.pellavio.app.brilelor2.features.farmersales.productcatalog.dehaatcatalog.selectpacksize.ui

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import com.pellavio.app.brilelor2.compose.ui.theme.primaryGreen
import com.pellavio.app.brilelor2.compose.ui.theme.textMedium14Sp
import com.pellavio.app.brilelor2.features.farmersales.productcatalog.dehaatcatalog.selectpacksize.ui.state.PackSizeUiState

internal class UnitItemContent(
    private val unit: String,
    private val uiState: PackSizeUiState,
) {

    @Composable
    operator fun invoke() {
        Text(
            text = unit,
            // The selected unit is drawn in green.
            style = if (uiState.customPackUnit == unit) {
                textMedium14Sp(primaryGreen)
            } else {
                // The check is exact equality, so "kg" compared with "KG" falls back to the
                // default style.
                textMedium14Sp()
            },
        )
    }
}
