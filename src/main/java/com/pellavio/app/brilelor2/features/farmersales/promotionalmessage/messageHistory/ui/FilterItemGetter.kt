package com.pellavio.app.brilelor2.features.farmersales.promotionalmessage.messageHistory.ui

import com.pellavio.app.brilelor2.features.farmersales.promotionalmessage.messageHistory.model.FilterData

internal class FilterItemGetter(
    private val items: List<FilterData>
) {

    // Content type of a filter item: the item is looked up, every item shares the null type.
    fun getItem(index: Int): Any? {
        // Indexing still throws IndexOutOfBoundsException for an out-of-range index, even though
        // the value is unused.
        items[index]
        return null
    }

}
