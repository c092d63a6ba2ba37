package com.pellavio.app.brilelor2.features.farmersales.promotionalmessage.messageHistory.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.pellavio.app.brilelor2.compose.ui.theme.colorCED8E0
import com.pellavio.app.brilelor2.compose.ui.theme.dimensions
import com.pellavio.app.brilelor2.features.farmersales.promotionalmessage.messageHistory.state.MessageDetailState

internal class DividerSection(
    private val viewState: MessageDetailState,
    private val onFilterChange: (String) -> Unit
) {

    /**
     * Content is emitted in this order: divider, promotion text, filter row, status info tag.
     */
    @Composable
    fun LazyItemScope.drawDividerSection() {
        Divider(
            modifier = Modifier.padding(
                vertical = dimensions.verticalPadding
            ),
            color = colorCED8E0,
            thickness = dimensions.dividerThickness
        )
        renderPromotionText()
        // Selections go straight to onFilterChange; viewState.selectedFilter decides which chip is
        // drawn as selected.
        renderFilterRow(
            filterLabel = viewState.filterLabel,
            selectedFilter = viewState.selectedFilter,
            onFilterSelected = onFilterChange
        )
        renderStatusInfoTagOperation(viewState)

    }

}
