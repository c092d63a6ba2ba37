package com.pellavio.app.brilelor2.features.farmersales.promotionalmessage.farmerslist.ui

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import com.pellavio.app.brilelor2.features.farmersales.promotionalmessage.farmerslist.state.FarmerListState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import app.farmer.ui.SortOption

/**
 * Sort sheet content. As a ColumnScope receiver function, it can be passed directly as a bottom
 * sheet's content.
 */
internal class PromotionalMessageFarmerListSheetContent(
    private val viewState: FarmerListState,
    private val coroutineScope: CoroutineScope,
    private val onSortTypeSelected: (SortOption) -> Unit,
    private val sheetState: ModalBottomSheetState,
) : @Composable
    ColumnScope.() -> Unit {
    @Composable
    override fun invoke(columnScope: ColumnScope) {
        // Hiding is launched, not awaited, so the chosen sort option is applied while the sheet is
        // still closing.
        FarmerSortByBottomSheetContent(
            method = viewState.sortBy,
            onApply = { sortOption ->
                coroutineScope.launch { sheetState.hide() }
                onSortTypeSelected(sortOption)
            },
            onClose = {
                coroutineScope.launch { sheetState.hide() }
            },
        )
    }
}
