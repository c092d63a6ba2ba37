/*
 * Renders one selectable existing variant as a horizontal row holding the variant name and then a
 * radio button. The button is checked when the state's selected variant id equals this variant's
 * id. Tapping it passes the whole variant to the selection callback through a row select action.
 * All spacing except the button size comes from the theme's dimensions.
 */
package com.pellavio.app.brilelor2.features.farmersales.productcatalog.dehaatcatalog.selectpacksize.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.RadioButton
import androidx.compose.material.RadioButtonDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.pellavio.app.brilelor2.compose.ui.theme.dimensions
import com.pellavio.app.brilelor2.compose.ui.theme.primaryGreen
import com.pellavio.app.brilelor2.compose.ui.theme.textSemiBold12Sp
import com.pellavio.app.brilelor2.features.farmersales.productcatalog.dehaatcatalog.domain.model.Variant
import com.pellavio.app.brilelor2.features.farmersales.productcatalog.dehaatcatalog.selectpacksize.ui.state.PackSizeUiState

internal class VariantRowContent(
    private val variant: Variant,
    private val uiState: PackSizeUiState,
    private val onSelectedExistingVariantId: (Variant) -> Unit,
) {

    @Composable
    operator fun invoke() {
        // The outer padding separates the rows, and the children are start-aligned and vertically
        // centered so the name and the button line up.
        Row(
            modifier = Modifier.padding(
                horizontal = dimensions().spaceLarge,
                vertical = dimensions().spaceMedium,
            ),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(
                text = variant.name,
                modifier = Modifier.padding(
                    horizontal = dimensions().spaceMedium,
                    vertical = dimensions().spaceSmall,
                ),
                style = textSemiBold12Sp(),
            )
            // This is a fixed-width gap, and because the name has no weight it takes only its text
            // width.
            Spacer(modifier = Modifier.width(dimensions().spacerWidth))
            // Only the button handles taps, not the name, and its unselected ring is drawn in the
            // theme green.
            RadioButton(
                selected = uiState.selectedProdcutVariantId == variant.id,
                onClick = VariantRowSelectAction(onSelectedExistingVariantId, variant),
                modifier = Modifier.size(30.dp),
                colors = RadioButtonDefaults.colors(unselectedColor = primaryGreen),
            )
        }
    }
}
