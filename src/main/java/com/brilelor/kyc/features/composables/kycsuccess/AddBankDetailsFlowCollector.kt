/*
 * Bridges a Boolean flow to a callback: each emitted true calls onAddBankDetails once, and false
 * values are ignored.
 */
package com.brilelor.kyc.features.composables.kycsuccess

import kotlinx.coroutines.flow.FlowCollector

internal class AddBankDetailsFlowCollector(
    private val onAddBankDetails: () -> Unit
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        handleAddBankDetailsFlag(value)
    }

    private fun handleAddBankDetailsFlag(value: Boolean) {
        if (value) {
            onAddBankDetails()
        }
    }
}
