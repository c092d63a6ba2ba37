/*
 * Called like a function with no arguments, it returns DeepLinkHandler.getCustomerOrderIntents'
 * result.
 */
package com.brilelor.pendingpayments.domain.usecase

import deeplink.DeepLinkHandler

class GetCustomerOrderIntentsUseCase(private val repository: DeepLinkHandler) {

    suspend operator fun invoke() = repository.getCustomerOrderIntents()
}
