/*
 * Called like a function, it fetches customer info for a partner id through DeepLinkHandler.
 */
package com.brilelor.pendingpayments.domain.usecase

import deeplink.DeepLinkHandler

class GetCustomerInfoUseCase(private val repository: DeepLinkHandler) {

    suspend operator fun invoke(partnerId: String) = repository.getCustomerInfo(partnerId)
}
