/*
 * Fills an open dropdown menu with one item per given unit, in list order, and highlights the item
 * matching the form's current custom pack size unit. A click sets the shared expanded flag to
 * false, then passes the chosen unit to the change callback.
 */
package com.pellavio.app.brilelor2.features.farmersales.productcatalog.addproductdetails.presentation.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material.DropdownMenuItem
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import com.pellavio.app.brilelor2.compose.ui.theme.AppColors
import com.pellavio.app.brilelor2.compose.ui.theme.textMedium14Sp
import com.pellavio.app.brilelor2.features.farmersales.productcatalog.addproductdetails.presentation.ui.state.AddProductDetailsState
import uitext.UiText
import uitext.asString

internal class PackSizeUnitDropdownContent(
    private val units: List<UiText>,
    private val onCustomPackSizeUnitChanged: (UiText) -> Unit,
    private val uiState: AddProductDetailsState,
    private val expanded: MutableState<Boolean>
) {
    @Composable
    operator fun invoke(dropdownMenu: ColumnScope) {
        with(dropdownMenu) {
            // An empty list gives an empty menu; the flag is cleared before the callback runs, so
            // the menu closes whatever the callback does.
            units.forEach { unit ->
                DropdownMenuItem(
                    onClick = {
                        expanded.value = false
                        onCustomPackSizeUnitChanged(unit)
                    },
                    modifier = Modifier.background(
                        color = when {
                            // Match uses resolved display strings, not the UiText objects, so
                            // units with the same text would all be highlighted.
                            uiState.customPackSizeUnit.asString() == unit.asString() -> AppColors.farmerCardContent
                            else -> Color.Transparent
                        }
                    )
                ) {
                    Text(
                        text = unit.asString(),
                        style = when {
                            // Same string match as the background check; the selected item gets
                            // brilelorGreen medium text.
                            uiState.customPackSizeUnit.asString() == unit.asString() -> {
                                textMedium14Sp(AppColors.brilelorGreen)
                            }

                            else -> textMedium14Sp()
                        }
                    )
                }
            }
        }
    }
}
