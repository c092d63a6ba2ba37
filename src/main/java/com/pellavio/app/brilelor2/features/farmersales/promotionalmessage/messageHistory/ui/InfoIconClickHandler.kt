/*
 * Forwards each Boolean it receives to the view model's setInfoIconClicked, so the view model can
 * be passed around as a plain callback.
 */
package com.pellavio.app.brilelor2.features.farmersales.promotionalmessage.messageHistory.ui

import com.pellavio.app.brilelor2.features.farmersales.promotionalmessage.messageHistory.viewmodel.MessageHistoryViewModel

internal class InfoIconClickHandler(
    private val viewModel: MessageHistoryViewModel
) : (Boolean) -> Unit {
    override fun invoke(isClicked: Boolean) {
        viewModel.setInfoIconClicked(isClicked)
    }

}
