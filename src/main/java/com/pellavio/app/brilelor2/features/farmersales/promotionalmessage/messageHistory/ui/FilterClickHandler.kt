/*
 * Adapts the view model into a one-argument callback so it can be passed as a plain (Filter) ->
 * Unit; each Filter passed in goes straight to applyFilter, unchecked and unchanged.
 */
package com.pellavio.app.brilelor2.features.farmersales.promotionalmessage.messageHistory.ui

import com.pellavio.app.brilelor2.features.farmersales.promotionalmessage.messageHistory.model.Filter
import com.pellavio.app.brilelor2.features.farmersales.promotionalmessage.messageHistory.viewmodel.MessageHistoryViewModel

internal class FilterClickHandler(
    private val viewModel: MessageHistoryViewModel
) : (Filter) -> Unit {
    override fun invoke(filter: Filter) = dispatchFilterClick(filter)
    private fun dispatchFilterClick(filter: Filter) {
        viewModel.applyFilter(filter)
    }
}
