/*
 * Keys an item as requesterId, hyphen, index: requesterId 42 at index 3 gives "42-3", so repeated
 * requesterIds still get distinct keys.
 */
package com.pellavio.app.brilelor2.features.farmersales.promotionalmessage.messageHistory.ui

import com.pellavio.app.brilelor2.features.farmersales.promotionalmessage.messageHistory.model.MessageHistory

internal object ItemKey : (Int, MessageHistory) -> Any {
    override fun invoke(index: Int, messageHistory: MessageHistory): Any =
        "${messageHistory.requesterId}-$index"
}
