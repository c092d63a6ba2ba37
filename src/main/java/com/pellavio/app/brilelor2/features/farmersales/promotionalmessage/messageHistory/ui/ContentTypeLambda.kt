package com.pellavio.app.brilelor2.features.farmersales.promotionalmessage.messageHistory.ui

import com.pellavio.app.brilelor2.features.farmersales.promotionalmessage.messageHistory.model.Farmer

// Rows share no content type; the item is only looked up.
internal class ContentTypeLambda(private val items: List<Farmer>) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        // Throws for an index outside items, even though the result is always null.
        items[index]
        return null
    }
}
