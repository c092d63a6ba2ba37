/*
 * Called like a function, it asks DeepLinkHandler for virtual payment methods by partner id and
 * account type.
 */
package com.brilelor.pendingpayments.domain.usecase

import deeplink.DeepLinkHandler

class GetVirtualPaymentMethodsUseCase(private val repository: DeepLinkHandler) {

    suspend operator fun invoke(partnerId: String, accountType: String) =
        repository.getVirtualPaymentMethods(partnerId, accountType)
}
