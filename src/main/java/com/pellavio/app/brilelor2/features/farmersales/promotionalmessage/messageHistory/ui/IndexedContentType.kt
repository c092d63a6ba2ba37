package com.pellavio.app.brilelor2.features.farmersales.promotionalmessage.messageHistory.ui

import com.pellavio.app.brilelor2.features.farmersales.promotionalmessage.messageHistory.model.MessageHistory

class IndexedContentType(
    private val items: List<MessageHistory>
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        // The lookup still throws for an out-of-range index, even though its result is discarded.
        items[index]
        // No content type is set for these items
        return null
    }
}
