/*
 * Turns a two-argument key function into one taking only an index, by fetching items[index] and
 * passing both to key.
 */
package com.pellavio.app.brilelor2.features.farmersales.promotionalmessage.messageHistory.ui

import com.pellavio.app.brilelor2.features.farmersales.promotionalmessage.messageHistory.model.MessageHistory

class IndexedItemKey(
    private val key: (Int, MessageHistory) -> Any,
    private val items: List<MessageHistory>
) : (Int) -> Any {
    override fun invoke(index: Int): Any = key(index, items[index])
}
