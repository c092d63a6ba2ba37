package com.pellavio.app.brilelor2.features.farmersales.promotionalmessage.messageHistory.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.pellavio.app.brilelor2.features.farmersales.promotionalmessage.messageHistory.model.MessageHistory

/**
 * items must be the same list the lazy items call was given, or items[index] can throw.
 */
class IndexedItemContent(
    private val items: List<MessageHistory>,
    private val parentIndex: Int,
    private val onPromotionHistoryItemClick: (MessageHistory, Int) -> Unit
) : @Composable LazyItemScope.(index: Int) -> Unit {
    @Composable
    override fun invoke(p1: LazyItemScope, p2: Int) {
        itemContent(p1, p2)
    }

    @Composable
    fun itemContent(lazyItemScope: LazyItemScope, index: Int) {
        // pos adds parentIndex to the local index, e.g. parentIndex 5 and index 2 give pos 7.
        ListItem(
            msg = items[index],
            pos = index + parentIndex,
            onPromotionHistoryItemClick = onPromotionHistoryItemClick
        )
    }

}
