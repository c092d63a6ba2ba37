/*
 * Turns a two-argument key function into an index-only one by fetching the farmer at that index
 * from items.
 */
package com.pellavio.app.brilelor2.features.farmersales.promotionalmessage.messageHistory.ui

import com.pellavio.app.brilelor2.features.farmersales.promotionalmessage.messageHistory.model.Farmer

internal class ItemKeyLambda(private val key: (Int, Farmer) -> Any, private val items: List<Farmer>) :
    (Int) -> Any {
    /**
     * An index outside items throws IndexOutOfBoundsException.
     */
    override fun invoke(index: Int): Any = key(index, items[index])
}
