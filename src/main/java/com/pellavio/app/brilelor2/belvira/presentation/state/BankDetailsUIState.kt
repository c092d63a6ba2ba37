/*
 * Holds one snapshot of a bank details form screen: a loading flag, farmer identity, fetched bank
 * and branch data, the entered account fields and a separate error flag for each input.
 */
package com.pellavio.app.brilelor2.belvira.presentation.state

import com.pellavio.app.brilelor2.belvira.presentation.models.BankBranchDetailsViewData
import com.pellavio.app.brilelor2.belvira.presentation.models.BankDetailsViewData

/**
 * The var fields can be reassigned on an existing instance, while every other field changes only
 * through a new instance, such as one made by copy.
 */
data class BankDetailsUIState(
    val isLoading: Boolean,
    val name: String,
    val number: String,
    val farmerId: Long,
    val farmerAuthId: String,
    var bankDocumentType: String,
    val verificationStatus: String?,
    val bankDetails: BankDetailsViewData?,
    val sampleUrl: String?,
    val bankBranchDetails: BankBranchDetailsViewData?,
    var filePath: String?,
    var accountNumber: String,
    var confirmAccountNumber: String,
    var accountHolderName: String,
    var ifsc: String,
    val errorMessage: String?,

    val accountNumberError: Boolean,
    val confirmAccountNumberError: Boolean,
    val accountHolderNameError: Boolean,
    val ifscError: Boolean,
    val imageUploadError: Boolean
)
