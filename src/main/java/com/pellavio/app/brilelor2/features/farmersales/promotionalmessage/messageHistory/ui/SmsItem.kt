package com.pellavio.app.brilelor2.features.farmersales.promotionalmessage.messageHistory.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.pellavio.app.brilelor2.features.farmersales.promotionalmessage.messageHistory.state.MessageDetailState

internal class SmsItem(
    private val viewState: MessageDetailState,
    private val getPromotionalSMS: () -> Unit
) {

    /**
     * Delegates to renderMessagePreview with the same viewState and getPromotionalSMS it was
     * constructed with.
     */
    @Composable
    fun LazyItemScope.drawSmsItem() {
        renderMessagePreview(viewState, getPromotionalSMS)
    }

}
