/*
 * Called like a function, it passes the three nullable ids unchanged to
 * DeepLinkHandler.getPendingPaymentsSummary; nulls are not checked here.
 */
package com.brilelor.pendingpayments.domain.usecase

import deeplink.DeepLinkHandler

class GetPendingPaymentSummaryUseCase(private val repository: DeepLinkHandler) {

    suspend operator fun invoke(orderId: String?, orderType: String?, ibCustomerId: String?) =
        repository.getPendingPaymentsSummary(orderId, orderType, ibCustomerId)
}
