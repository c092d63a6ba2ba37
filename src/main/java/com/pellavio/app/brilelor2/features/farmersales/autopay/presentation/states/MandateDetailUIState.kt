/*
 * Immutable snapshot a mandate detail screen renders: loading flag, card type, nullable account
 * details and the showAutoPayTT flag.
 */
package com.pellavio.app.brilelor2.features.farmersales.autopay.presentation.states

import com.brilelor.autopay.presentation.models.GetMandatesViewData

data class MandateDetailUIState(
    val isLoading: Boolean,
    val cardType: String,
    val accountDetails: GetMandatesViewData?,
    val showAutoPayTT: Boolean,
)
