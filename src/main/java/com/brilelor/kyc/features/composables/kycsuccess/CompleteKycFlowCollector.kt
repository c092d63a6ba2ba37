/*
 * Forwards a Boolean flow to completeKyc: every emitted true triggers one call, while false
 * emissions do nothing.
 */
package com.brilelor.kyc.features.composables.kycsuccess

import kotlinx.coroutines.flow.FlowCollector

internal class CompleteKycFlowCollector(
    private val completeKyc: () -> Unit
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        handleCompleteKycFlag(value)
    }

    private fun handleCompleteKycFlag(value: Boolean) {
        if (value) {
            completeKyc()
        }
    }
}
