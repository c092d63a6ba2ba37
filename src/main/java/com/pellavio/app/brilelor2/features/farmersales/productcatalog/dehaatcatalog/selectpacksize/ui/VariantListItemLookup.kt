package com.pellavio.app.brilelor2.features.farmersales.productcatalog.dehaatcatalog.selectpacksize.ui

import com.pellavio.app.brilelor2.features.farmersales.productcatalog.dehaatcatalog.domain.model.Variant

// Content type lookup for the variant grid: the item is read, but every item has a null content type.
internal class VariantListItemLookup(private val items: List<Variant>) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        // Reading the item throws IndexOutOfBoundsException when the index is outside items.
        items[index]
        return null
    }
}
