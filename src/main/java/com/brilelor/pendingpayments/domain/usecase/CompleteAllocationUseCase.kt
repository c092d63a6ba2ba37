/*
 * Sends an AllocationRequest to DeepLinkHandler.completeAllocation, suspending until it returns,
 * and hands back its result unchanged.
 */
package com.brilelor.pendingpayments.domain.usecase

import deeplink.DeepLinkHandler
import payments.response.AllocationRequest

class CompleteAllocationUseCase(private val repository: DeepLinkHandler) {

    suspend fun execute(request: AllocationRequest) = repository.completeAllocation(request)
}
