/*
 * Holds mandate detail state; the defaults start it loading, with an empty card type, no account
 * details and both flags off.
 */
package com.pellavio.app.brilelor2.features.farmersales.autopay.presentation.states

import com.brilelor.autopay.presentation.models.GetMandatesViewData

data class MandateDetailVMState(
    val isLoading: Boolean = true,
    val cardType: String = "",
    val accountDetails: GetMandatesViewData? = null,
    val showAutoPayTT: Boolean = false,
    val isLocationDisabled: Boolean = false,
) {
    /**
     * Arguments are positional, so their order must match MandateDetailUIState's constructor;
     * isLocationDisabled is left out of the UI state.
     */
    fun toUiState() = MandateDetailUIState(isLoading, cardType, accountDetails, showAutoPayTT)
}
