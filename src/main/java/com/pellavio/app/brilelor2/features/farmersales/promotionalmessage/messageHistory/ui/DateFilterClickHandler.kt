/*
 * Wraps the view model as a no-argument callback that a caller can hold as a plain function; each
 * invocation calls trackDateFilterClosed on it and nothing else.
 */
package com.pellavio.app.brilelor2.features.farmersales.promotionalmessage.messageHistory.ui

import com.pellavio.app.brilelor2.features.farmersales.promotionalmessage.messageHistory.viewmodel.MessageHistoryViewModel

internal class DateFilterClickHandler(
    private val viewModel: MessageHistoryViewModel
) : () -> Unit {
    override fun invoke() = dispatchDateFilterClick()
    private fun dispatchDateFilterClick() {
        viewModel.trackDateFilterClosed()
    }

}
