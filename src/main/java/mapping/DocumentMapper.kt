package mapping

import app.document.DocumentDetails
import bankaccounts.BankAccount
import bankaccounts.BankAccountsState
import com.brilelor.kyc.common.composable.VerificationStatus
import com.brilelor.kyc.framework.model.ResponseAllDigitalDocument
import com.brilelor.kyc.framework.model.ResponseMasterData
import com.brilelor.kyc.model.IdProofType
import digitaldocs.DigitalDocsDetails
import digitaldocs.MasterDocumentDetails

/**
 * Maps the KYC document responses to what the farmer KYC screens use.
 */
class DocumentMapper {

    /**
     * Each bank account's passbook photo is its first uploaded document, and the first agent note
     * says why it was rejected. The identity proof is the farmer's first one.
     */
    fun toDigitalDocsDetails(response: ResponseAllDigitalDocument): DigitalDocsDetails =
        DigitalDocsDetails(
            documents = response.userResponseBankAccount.map {
                DigitalDocsDetails.Document(
                    id = it.id.toLongOrNull(),
                    accountNumber = it.accountNumber,
                    ifscCode = it.ifscCode,
                    accountHolderName = it.accountHolderName,
                    verificationStatus = it.verificationStatus,
                    passbookPhoto = it.userBankAccountDetails.firstOrNull()?.frontUrl,
                    rejectedErrorMessage = it.metaData?.agentNotes?.firstOrNull()
                )
            },
            verificationStatus = response.bankVerificationStatus,
            idProofDetails = response.userResponseIdentityProof.firstOrNull()?.let {
                DigitalDocsDetails.IdProofDetails(
                    id = it.id,
                    status = it.verificationStatus,
                    kycName = it.kycName,
                    type = it.identityProofType,
                    cardNumber = it.identityProofNumber,
                    updatedOn = it.updatedAt,
                    submission = DigitalDocsDetails.Submission(DigitalDocsDetails.SubmittedFile(it.frontUrl))
                )
            }
        )

    /** Identity proof types first, then bank document types. */
    fun toMasterDocumentDetails(response: ResponseMasterData): MasterDocumentDetails =
        MasterDocumentDetails(
            (response.identityDocumentProofType.orEmpty() + response.bankDocumentTypeDocument.orEmpty()).map {
                MasterDocumentDetails.Document(id = it.id.toLongOrNull(), name = it.name, sampleUrl = it.sampleImage)
            }
        )

    /**
     * Aadhaar and PAN are told by their names; any other document type is a bank document. A
     * later document of the same type replaces an earlier one.
     */
    fun toDocumentMap(documents: List<MasterDocumentDetails.Document>?): Map<IdProofType, DocumentDetails> =
        documents.orEmpty().associate {
            toIdProofType(it.name) to DocumentDetails(documentId = it.id, cardName = it.name, sampleUrl = it.sampleUrl)
        }

    fun toBankAccounts(documents: List<DigitalDocsDetails.Document>?): List<BankAccount> =
        documents.orEmpty().map {
            BankAccount(
                id = it.id,
                accountNumber = it.accountNumber,
                ifscCode = it.ifscCode,
                accountHolderName = it.accountHolderName,
                verificationStatus = toVerificationStatus(it.verificationStatus),
                passbookPhoto = it.passbookPhoto,
                rejectedErrorMessage = it.rejectedErrorMessage
            )
        }

    /** The status with this server name; an unknown or missing name gives null. */
    fun toVerificationStatus(statusName: String?): VerificationStatus? =
        VerificationStatus.values().firstOrNull { it.statusName() == statusName }

    /**
     * The verified identity proof; its type is the proof type whose master document id is the
     * proof's type id, or null when the master data has none.
     */
    fun toBankAccountsState(
        idProof: DigitalDocsDetails.IdProofDetails,
        documents: Map<IdProofType, DocumentDetails> = emptyMap()
    ): BankAccountsState =
        BankAccountsState.Verified(
            status = idProof.status,
            holderName = idProof.kycName,
            type = documents.entries.firstOrNull { it.value.documentId == idProof.type?.toLong() }?.key,
            cardNumber = idProof.cardNumber,
            updatedOn = idProof.updatedOn
        )

    private fun toIdProofType(name: String): IdProofType = when {
        name.contains("aadhaar", ignoreCase = true) || name.contains("aadhar", ignoreCase = true) -> IdProofType.Aadhaar
        name.contains("pan", ignoreCase = true) -> IdProofType.Pan
        else -> IdProofType.Bank
    }
}
