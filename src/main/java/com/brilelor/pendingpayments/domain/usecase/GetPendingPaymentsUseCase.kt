/*
 * Fetches pending payments for one customer id through DeepLinkHandler.getPendingPayments and
 * returns its result unchanged.
 */
package com.brilelor.pendingpayments.domain.usecase

import deeplink.DeepLinkHandler

class GetPendingPaymentsUseCase(private val repository: DeepLinkHandler) {

    suspend fun execute(ibCustomerId: String) = repository.getPendingPayments(ibCustomerId)
}
