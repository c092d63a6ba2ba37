package com.pellavio.app.brilelor2.features.farmersales.promotionalmessage.messageHistory.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier

import com.pellavio.app.brilelor2.compose.ui.components.ShowProgress
import com.pellavio.app.brilelor2.features.farmersales.promotionalmessage.messageHistory.state.MessageHistoryState
import com.pellavio.app.brilelor2.features.farmersales.promotionalmessage.messageHistory.viewmodel.MessageHistoryViewModel

/**
 * Screen body: a progress indicator while loading, otherwise the message history content.
 */
@Composable
private fun PromotionalMessageHistoryScreenContent(
    paddingValues: PaddingValues,
    viewState: State<MessageHistoryState>,
    viewModel: MessageHistoryViewModel,
    onPromotionHistoryItemClick: (String, String) -> Unit,
    openSheet: () -> Unit,
    clickOnRecordSale: () -> Unit,
) {
    // The scaffold's padding goes on the Box, so both the progress indicator and the content sit
    // inside it.
    Box(
        modifier = Modifier.padding(
            paddingValues,
        ),
    ) {
        // While loading, the content is replaced entirely, so filters and history items cannot be
        // clicked until isLoading is false.
        if (viewState.value.isLoading) {
            ShowProgress()
        } else {
            // Filter events go straight to the view model, while opening the sheet and record-sale
            // clicks are left to the caller.
            PromotionalMessageContent(
                state = viewState.value,
                onFilterClick = viewModel::dispatchFilterClick,
                onPromotionHistoryItemClick = onPromotionHistoryItemClick,
                onToDateApply = viewModel::dispatchDateFilterClick,
                onFilterOpen = openSheet,
                onFilterClosed = viewModel::dispatchDateFilterClosed,
                onRecordSaleMessageClick = clickOnRecordSale,
            )
        }
    }
}
