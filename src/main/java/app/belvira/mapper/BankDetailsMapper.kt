/*
 * Turns bank-account, IFSC and identity-proof entities into presentation and form-state models,
 * and maps branch view data back to an IFSC entity. Each account getter reads only the first
 * element of userResponseBankAccount, and where needed the first element of its
 * userBankAccountDetails. It returns null when the input, any link in that chain or a list along
 * it is null or empty. The methods keep no shared state and can be called in any order.
 */
package app.belvira.mapper

import com.pellavio.app.brilelor2.features.insurance.model.BankDetailsValidationState
import com.pellavio.app.brilelor2.belvira.domain.entity.AllDigitalDocumentEntity
import com.pellavio.app.brilelor2.belvira.domain.entity.BankAccountEntity
import com.pellavio.app.brilelor2.belvira.domain.entity.IdentityProofEntity
import com.pellavio.app.brilelor2.belvira.domain.entity.IfscDetailsEntity
import com.pellavio.app.brilelor2.belvira.domain.entity.MasterDataEntity
import com.pellavio.app.brilelor2.belvira.presentation.models.BankBranchDetailsViewData
import com.pellavio.app.brilelor2.belvira.presentation.models.BankDetailsVerifiedData
import com.pellavio.app.brilelor2.belvira.presentation.models.IdentityProofVerifiedData

class BankDetailsMapper {
    fun getPassbookSampleImage(documentTypeData: MasterDataEntity?): String? =
        documentTypeData?.bankDocumentTypeDocument?.firstOrNull {
            it.name.lowercase(java.util.Locale.ROOT) == "passbook"
        }?.sampleImage

    fun getBankAccountDetailId(data: AllDigitalDocumentEntity?): String? =
        data?.userResponseBankAccount?.firstOrNull()?.userBankAccountDetails?.firstOrNull()?.id

    fun getBankAccountId(data: AllDigitalDocumentEntity?): String? =
        data?.userResponseBankAccount?.firstOrNull()?.id

    fun getAccountNumber(data: AllDigitalDocumentEntity?): String? =
        data?.userResponseBankAccount?.firstOrNull()?.accountNumber

    fun getIfscCode(data: AllDigitalDocumentEntity?): String? =
        data?.userResponseBankAccount?.firstOrNull()?.ifscCode

    fun getAccountHolderName(data: AllDigitalDocumentEntity?): String? =
        data?.userResponseBankAccount?.firstOrNull()?.accountHolderName

    /**
     * When there is no account or its status is null, this returns the literal "PENDING", so
     * callers always get a non-null status.
     */
    fun getVerificationStatus(data: AllDigitalDocumentEntity?): String =
        data?.userResponseBankAccount?.firstOrNull()?.verificationStatus ?: "PENDING"

    fun getFrontUrl(data: AllDigitalDocumentEntity?): String? =
        data?.userResponseBankAccount?.firstOrNull()?.userBankAccountDetails?.firstOrNull()?.frontUrl

    fun toBankBranchDetailsViewData(data: IfscDetailsEntity?): BankBranchDetailsViewData =
        BankBranchDetailsViewData(bank = data?.bankName, branch = data?.branchName)

    fun toIfscDetailsEntity(data: BankBranchDetailsViewData?): IfscDetailsEntity =
        IfscDetailsEntity(bankName = data?.bank, branchName = data?.branch)

    /**
     * A null list gives null, an empty list gives "", and ["a", "b"] gives "a\nb".
     */
    fun joinLines(lines: List<String>?): String? =
        lines?.joinToString("\n")

    fun orPendingStatus(value: String?): String =
        value ?: "PENDING"

    /**
     * Prefills the form from cached data and marks the number, retyped number and holder name
     * valid when non-empty. The retype field is filled with the same number, so the two always
     * match. validFrontUrl and validId become true when the value is present and stay null, not
     * false, when it is absent. A null cache gives the default state.
     */
    fun toBankDetailsValidationState(
        cached: BankDetailsVerifiedData?,
    ): BankDetailsValidationState = if (cached != null) {
        BankDetailsValidationState(
            validAccountNumber = cached.accountNumber.isNotEmpty(),
            validAccountNumberRetype = cached.accountNumber.isNotEmpty(),
            validAccountHolderName = cached.accountHolderName.isNotEmpty(),
            validFrontUrl = cached.frontUrl?.let { true },
            validId = cached.id?.let { true },
            accountNumber = cached.accountNumber,
            accountNumberRetyped = cached.accountNumber,
            accountHolderName = cached.accountHolderName,
            id = cached.id,
            frontUrl = cached.frontUrl ?: ""
        )
    } else {
        BankDetailsValidationState()
    }

    /**
     * The string id becomes a Long through toLongOrNull, so "42" maps to 42 and a non-numeric id
     * such as "abc" maps to null instead of throwing. A missing holder name becomes "".
     */
    fun toBankDetailsVerifiedData(bankDetailEntity: BankAccountEntity?): BankDetailsVerifiedData? =
        bankDetailEntity?.let {
            BankDetailsVerifiedData(
                accountNumber = it.accountNumber,
                frontUrl = it.userBankAccountDetails.firstOrNull()?.frontUrl,
                ifscCode = it.ifscCode,
                accountHolderName = it.accountHolderName.orEmpty(),
                id = it.id.toLongOrNull()
            )
        }

    fun toIdentityProofVerifiedData(identityProof: IdentityProofEntity?): IdentityProofVerifiedData? =
        identityProof?.let {
            IdentityProofVerifiedData(
                documentType = it.identityProofType.toString(),
                aadhaarNumber = it.identityProofNumber,
                frontUrl = it.frontUrl,
                id = it.id
            )
        }

}
