package com.pellavio.app.brilelor2.features.farmersales.promotionalmessage.messageHistory.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable

import com.pellavio.app.brilelor2.compose.ui.theme.dimens
import com.pellavio.app.brilelor2.compose.ui.theme.dividerColor
import com.pellavio.app.brilelor2.features.farmersales.promotionalmessage.messageHistory.model.Farmer
import com.pellavio.app.brilelor2.features.farmersales.promotionalmessage.messageHistory.state.MessageDetailState

/**
 * Draws the farmer at the given index from items, with a divider below every receiver except the
 * last.
 */
internal class RenderItemLambda(
    private val items: List<Farmer>,
    private val viewState: MessageDetailState,
    private val openCallDialer: (String) -> Unit,
) {
    @Composable
    operator fun invoke(
        itemScope: LazyItemScope,
        index: Int
    ) {
        FarmerListItem(
            farmer = items[index],
            selectedType = viewState.selectedFilter,
            openDialer = openCallDialer
        )
        // No divider after the last receiver of the selected filter.
        if (index < (viewState.campaignReceivers[viewState.selectedFilter]?.lastIndex
                ?: 0)
        ) {
            // If the selected filter has no receivers entry, the bound falls back to 0, so no row
            // gets a divider; with 3 receivers, rows 0 and 1 get one.
            Divider(
                color = dividerColor,
                thickness = dimens().dividerThickness
            )
        }
    }
}
