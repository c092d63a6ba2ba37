package com.pellavio.app.brilelor2.features.farmersales.promotionalmessage.messageHistory.ui

import com.pellavio.app.brilelor2.features.farmersales.promotionalmessage.messageHistory.model.Filter
import com.pellavio.app.brilelor2.features.farmersales.promotionalmessage.messageHistory.viewmodel.MessageHistoryViewModel

private class FilterClickHandler(
    private val viewModel: MessageHistoryViewModel,
) : Function1<Filter, Unit> {

    /**
     * Passes the clicked filter straight to the view model without checking it here.
     */
    override fun invoke(p1: Filter) {
        viewModel.onFilterClick(p1)
    }
}
