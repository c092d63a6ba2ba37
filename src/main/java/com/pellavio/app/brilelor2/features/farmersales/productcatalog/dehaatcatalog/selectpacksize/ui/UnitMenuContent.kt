/*
 * Builds the dropdown entries for the custom pack size unit menu, with one item per unit in list
 * order. Each item uses a select action that closes the shared menu and reports its unit.
 */
package com.pellavio.app.brilelor2.features.farmersales.productcatalog.dehaatcatalog.selectpacksize.ui

import androidx.compose.foundation.background
import androidx.compose.material.DropdownMenuItem
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import com.pellavio.app.brilelor2.compose.ui.theme.farmerCardContent
import com.pellavio.app.brilelor2.features.farmersales.productcatalog.dehaatcatalog.selectpacksize.ui.state.PackSizeUiState

internal class UnitMenuContent(
    private val units: List<String>,
    private val onCustomPackSizeUnitChanged: (String) -> Unit,
    private val uiState: PackSizeUiState,
    private val expanded: MutableState<Boolean>,
) {

    @Composable
    operator fun invoke() {
        // An empty unit list gives an empty menu, and duplicate units give duplicate items that
        // are highlighted together.
        units.forEach { unit ->
            DropdownMenuItem(
                onClick = SelectUnitAction(onCustomPackSizeUnitChanged, unit, expanded),
                // Highlight the currently chosen unit.
                modifier = Modifier.background(
                    if (uiState.customPackUnit == unit) farmerCardContent else Color.Transparent,
                ),
            ) {
                // The item text uses the same equality check, so the background and the green text
                // always mark the same unit.
                UnitItemContent(unit, uiState)()
            }
        }
    }
}
