/*
 * Reads the product name, price and description from the compose-message state at the moment of
 * invocation and passes them to the send callback.
 */
package com.pellavio.app.brilelor2.features.farmersales.promotionalmessage.composemessage.ui

import com.pellavio.app.brilelor2.features.farmersales.promotionalmessage.composemessage.state.ComposeMessageState

internal class SendSmsAction(
    private val viewState: ComposeMessageState,
    private val onSendSms: (name: String?, price: String?, description: String?) -> Unit
) : () -> Unit {
    override fun invoke() {
        // Name and price are trimmed, so a price of " 12 " arrives as "12", while the description
        // is passed as typed; trim never returns null.
        viewState.run {
            if (productPrice.length > 0) {
                onSendSms(
                    productName.trim(),
                    productPrice.trim(),
                    productDescription,
                )
            } else {
                onSendSms(
                    productName.trim(),
                    productPrice.trim(),
                    productDescription,
                )
            }
        }
    }
}
