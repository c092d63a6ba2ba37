/*
 * Holds bank verification screen data, defaulting to empty, not-loading values, and maps it to the
 * UI state.
 */
package com.pellavio.app.brilelor2.belvira.presentation.state

import com.pellavio.app.brilelor2.belvira.presentation.models.BankBranchDetailsViewData

data class BankVerifiedViewModelState(
    val isLoading: Boolean = false,
    val ifsc: String = "",
    val accountNumber: String = "",
    val passbookPhoto: String? = null,
    val verificationStatus: String? = null,
    val verificationLabel: Int = 0,
    val branchDetailsViewData: BankBranchDetailsViewData? = null
) {
    /**
     * Arguments go by position, so their order must match the UI state's constructor parameters.
     */
    fun toUiState() = BankVerifiedUIState(
        isLoading, ifsc, accountNumber, passbookPhoto, verificationStatus,
        verificationLabel, branchDetailsViewData
    )
}
