/*
 * Supplies the date choices for the filter sheet by asking the view model for them again on each
 * call.
 */
package com.pellavio.app.brilelor2.features.farmersales.promotionalmessage.messageHistory.ui

import com.pellavio.app.brilelor2.features.farmersales.promotionalmessage.messageHistory.viewmodel.MessageHistoryViewModel

private class FilterDateListProvider(
    private val viewModel: MessageHistoryViewModel,
) : Function0<List<String>> {

    override fun invoke(): List<String> = viewModel.getDateOptions()
}
