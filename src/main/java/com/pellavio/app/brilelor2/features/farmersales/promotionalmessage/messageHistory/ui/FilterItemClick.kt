/*
 * Routes a tap on one filter item: any type other than exactly "Date" goes to onFilterClick, while
 * "Date" instead clears the info icon flag, calls onDateFilterClick, then opens the filter bottom
 * sheet.
 */
package com.pellavio.app.brilelor2.features.farmersales.promotionalmessage.messageHistory.ui

import com.pellavio.app.brilelor2.features.farmersales.promotionalmessage.messageHistory.model.Filter

internal class FilterItemClick(
    private val filterItem: Filter,
    private val onFilterClick: (Filter) -> Unit,
    private val setInfoIconClicked: (Boolean) -> Unit,
    private val onDateFilterClick: () -> Unit,
    private val openFilterBottomSheet: () -> Unit,

    ) : () -> Unit {
    /**
     * The comparison is case-sensitive, so a type of "date" takes the onFilterClick branch.
     */
    override fun invoke(): Unit = if (filterItem.type != "Date") {
        onFilterClick(filterItem)
    } else {
        setInfoIconClicked(false)
        onDateFilterClick()
        openFilterBottomSheet()
    }
}
