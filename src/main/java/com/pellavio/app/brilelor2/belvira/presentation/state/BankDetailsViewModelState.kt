/*
 * Gathers the bank details screen's state in one value: the farmer's identity, the account fields
 * as typed, the fetched bank and branch data, the chosen file path, a message and one error flag
 * per input. Callers build new states with data-class copy, and toUiState turns the current one
 * into the state the UI reads. accountId and accountDetailsId are held only here and never reach
 * the UI state.
 */
package com.pellavio.app.brilelor2.belvira.presentation.state

import com.pellavio.app.brilelor2.belvira.presentation.models.BankBranchDetailsViewData
import com.pellavio.app.brilelor2.belvira.presentation.models.BankDetailsViewData

/**
 * With the defaults, a new instance is an empty form: not loading, blank strings, farmerId 0, null
 * optional data and no error flags set. bankDocumentType is the only var, so it alone can change
 * on an existing instance without a copy.
 */
data class BankDetailsViewModelState(
    val isLoading: Boolean = false,
    val name: String = "",
    val number: String = "",
    val farmerId: Long = 0L,
    val farmerAuthId: String = "",
    var bankDocumentType: String = "",
    val verificationStatus: String? = null,
    val bankDetails: BankDetailsViewData? = null,
    val sampleUrl: String? = null,
    val bankBranchDetails: BankBranchDetailsViewData? = null,
    val filePath: String? = null,
    val accountNumber: String = "",
    val confirmAccountNumber: String = "",
    val accountHolderName: String = "",
    val ifsc: String = "",
    val errorMessage: String? = null,
    val accountId: String = "",
    val accountDetailsId: String = "",

    val accountNumberError: Boolean = false,
    val confirmAccountNumberError: Boolean = false,
    val accountHolderNameError: Boolean = false,
    val ifscError: Boolean = false,
    val imageUploadError: Boolean = false
) {
    /**
     * Builds a new BankDetailsUIState on each call by passing fields one by one under the same
     * names, so a field added above reaches the UI only if it is also passed here.
     */
    fun toUiState() = BankDetailsUIState(
        isLoading = isLoading,
        name = name,
        number = number,
        farmerId = farmerId,
        farmerAuthId = farmerAuthId,
        bankDocumentType = bankDocumentType,
        verificationStatus = verificationStatus,
        bankDetails = bankDetails,
        sampleUrl = sampleUrl,
        bankBranchDetails = bankBranchDetails,
        filePath = filePath,
        accountNumber = accountNumber,
        confirmAccountNumber = confirmAccountNumber,
        accountHolderName = accountHolderName,
        ifsc = ifsc,
        errorMessage = errorMessage,
        accountNumberError = accountNumberError,
        confirmAccountNumberError = confirmAccountNumberError,
        accountHolderNameError = accountHolderNameError,
        ifscError = ifscError,
        imageUploadError = imageUploadError
    )
}
