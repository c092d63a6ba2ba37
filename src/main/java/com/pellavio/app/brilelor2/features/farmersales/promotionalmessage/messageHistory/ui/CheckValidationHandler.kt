/*
 * Passes a date check straight to the view model's applyDateFilter, handing on the default date
 * and both callbacks unchanged, so it adds no rule of its own.
 */
package com.pellavio.app.brilelor2.features.farmersales.promotionalmessage.messageHistory.ui

import com.pellavio.app.brilelor2.features.farmersales.promotionalmessage.messageHistory.model.Filter
import com.pellavio.app.brilelor2.features.farmersales.promotionalmessage.messageHistory.viewmodel.MessageHistoryViewModel

private class CheckValidationHandler(
    private val viewModel: MessageHistoryViewModel,
) {

    /**
     * Suspends, so it must be called from a coroutine; the error callback is given a Filter and
     * the success callback gets nothing.
     */
    suspend fun checkValidation(
        defaultDate: String,
        onError: Function1<Filter, Unit>,
        onSuccess: Function0<Unit>,
    ) =
        viewModel.applyDateFilter(defaultDate, onError, onSuccess)
}
