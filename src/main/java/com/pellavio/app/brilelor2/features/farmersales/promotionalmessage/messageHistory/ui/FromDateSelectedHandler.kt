/*
 * Passes each picked start date straight on to the view model's setFromDate; it keeps no state of
 * its own.
 */
package com.pellavio.app.brilelor2.features.farmersales.promotionalmessage.messageHistory.ui

import com.pellavio.app.brilelor2.features.farmersales.promotionalmessage.messageHistory.viewmodel.MessageHistoryViewModel

private class FromDateSelectedHandler(
    private val viewModel: MessageHistoryViewModel,
) : Function1<String, Unit> {

    override fun invoke(fromDate: String) {
        viewModel.setFromDate(fromDate)
    }
}
