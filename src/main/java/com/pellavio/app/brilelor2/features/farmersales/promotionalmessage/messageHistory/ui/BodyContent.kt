package com.pellavio.app.brilelor2.features.farmersales.promotionalmessage.messageHistory.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier

import com.pellavio.app.brilelor2.compose.ui.components.ShowProgress
import com.pellavio.app.brilelor2.features.farmersales.promotionalmessage.messageHistory.state.MessageDetailState
import com.pellavio.app.brilelor2.features.farmersales.promotionalmessage.messageHistory.viewmodel.MessageDetailViewModel

/**
 * Shows a spinner while loading, otherwise the detail content wired to the view model's actions.
 */
internal class BodyContent(
    private val viewState: State<MessageDetailState>,
    private val viewModel: MessageDetailViewModel,
    private val openCallDialer: (String) -> Unit
) {
    @Composable
    operator fun invoke(paddingValues: PaddingValues) {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(paddingValues)
        ) {
            // This check is separate from the one below, so the preview spinner can show on top of
            // the loading spinner or the content.
            if (viewState.value.isPreviewLoading) {
                ShowProgress()
            }
            if (viewState.value.isLoading) {
                ShowProgress()
            } else {
                PromotionalMessageDetailContent(
                    viewState = viewState.value,
                    setOnClick = viewModel::getPromotionalSMS,
                    onTextChanged = viewModel::onFilterChange,
                    0,
                    openCallDialer = openCallDialer
                )
            }
        }
    }
}
