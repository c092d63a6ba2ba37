/*
 * Passes an order-intent id to DeepLinkHandler.cancelOrderIntent and returns whatever it returns.
 */
package com.brilelor.pendingpayments.domain.usecase

import deeplink.DeepLinkHandler

class CancelOrderIntentUseCase(private val repository: DeepLinkHandler) {

    suspend fun execute(id: String) = repository.cancelOrderIntent(id)
}
