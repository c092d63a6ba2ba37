package com.pellavio.app.brilelor2.features.farmersales.promotionalmessage.messageHistory.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.pellavio.app.brilelor2.features.farmersales.promotionalmessage.messageHistory.state.MessageDetailState

/**
 * Each instance renders only the row at its constructor index from viewState.
 */
internal class FarmerDetailItem(
    private val index: Int,
    private val viewState: MessageDetailState
) {

    @Composable
    fun LazyItemScope.drawDetailItem() {
        renderFarmerDetailCard(index, viewState)
    }

}
