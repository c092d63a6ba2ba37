/*
 * Holds what a verified bank account view shows; every field must be given, as none has a default.
 */
package com.pellavio.app.brilelor2.belvira.presentation.state

import com.pellavio.app.brilelor2.belvira.presentation.models.BankBranchDetailsViewData

data class BankVerifiedUIState(
    val isLoading: Boolean,
    val ifsc: String,
    val accountNumber: String,
    val passbookPhoto: String?,
    val verificationStatus: String?,
    val verificationLabel: Int,
    val branchDetailsViewData: BankBranchDetailsViewData?
)
