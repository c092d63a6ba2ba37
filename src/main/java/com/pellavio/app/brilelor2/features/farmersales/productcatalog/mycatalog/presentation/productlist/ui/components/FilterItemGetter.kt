package com.pellavio.app.brilelor2.features.farmersales.productcatalog.mycatalog.presentation.productlist.ui.components

import com.pellavio.app.brilelor2.features.farmersales.productcatalog.mycatalog.presentation.productlist.states.FilterAndSortState

// Content type of a filter item: none is given, so it is always null.
internal class FilterItemGetter(private val items: List<FilterAndSortState>) : (Int) -> Any? {
    /**
     * Indexing still throws for an index outside the list, so a bad index fails here instead of
     * yielding null.
     */
    override fun invoke(index: Int): Any? {
        items[index]
        return null
    }
}
