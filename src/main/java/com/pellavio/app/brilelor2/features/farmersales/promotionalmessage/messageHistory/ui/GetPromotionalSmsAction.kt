/*
 * Wraps the getPromotionalSMS callback so a click handler can invoke it directly.
 */
package com.pellavio.app.brilelor2.features.farmersales.promotionalmessage.messageHistory.ui

internal class GetPromotionalSmsAction(
    private val getPromotionalSMS: () -> Unit
) {
    fun onClick() {
        getPromotionalSMS()
    }
}
