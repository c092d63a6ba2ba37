/*
 * Renders each pack-size variant as a clickable card in a lazy grid. The card's border comes from
 * the shared PackSizeUiState, and the variant, state and click handler go on to VariantRowContent
 * for the card's inner content.
 */
package com.pellavio.app.brilelor2.features.farmersales.productcatalog.dehaatcatalog.selectpacksize.ui

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

import com.pellavio.app.brilelor2.compose.ui.theme.AppColors
import com.pellavio.app.brilelor2.compose.ui.theme.dimensions
import com.pellavio.app.brilelor2.features.farmersales.productcatalog.dehaatcatalog.domain.model.Variant
import com.pellavio.app.brilelor2.features.farmersales.productcatalog.dehaatcatalog.selectpacksize.ui.state.PackSizeUiState

/**
 * The grid index both picks the variant from items and is compared with
 * alreadyExistedVariantIndex. So items must be the list, in the same order, that the state's index
 * refers to. With an index of 2, only the third card gets the red border. The default of -1
 * matches no card.
 */
internal fun VariantListItemRenderer(
    items: List<Variant>,
    uiState: PackSizeUiState,
    onSelectedExistingVariantId: (Variant) -> Unit
): @Composable LazyGridItemScope.(Int) -> Unit = { index ->
    val variant = items[index]
    // The border turns red on the variant that already exists.
    Card(
        modifier = Modifier
            .height(52.dp)
            .padding(
                top = dimensions.verticalPadding,
                end = dimensions.endPadding,
                bottom = dimensions.verticalPadding
            )
            .clickable { onSelectedExistingVariantId(variant) },
        backgroundColor = Color.White,
        border = BorderStroke(
            dimensions.borderWidth,
            if (uiState.alreadyExistedVariantIndex == index) AppColors.errorRed else AppColors.neutral10Color
        ),
        elevation = dimensions.elevation
    ) {
        // VariantRowContent returns a composable lambda, which is invoked right away inside the
        // card.
        VariantRowContent(variant, uiState, onSelectedExistingVariantId)()
    }
}
