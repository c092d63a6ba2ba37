package digitaldocs

/**
 * A farmer's KYC documents: the bank accounts with their review status, and the identity proof.
 */
data class DigitalDocsDetails(
    val documents: List<Document>?,
    val verificationStatus: String?,
    val idProofDetails: IdProofDetails?,
) {
    /** One bank account; passbookPhoto is the photo of its passbook or cheque. */
    data class Document(
        val id: Long?,
        val accountNumber: String?,
        val ifscCode: String?,
        val accountHolderName: String?,
        val verificationStatus: String?,
        val passbookPhoto: String?,
        val rejectedErrorMessage: String?,
    )

    /** The identity proof; submission holds the photo sent for review. */
    data class IdProofDetails(
        val id: Long?,
        val status: String?,
        val kycName: String?,
        val type: Int?,
        val cardNumber: String?,
        val updatedOn: String?,
        val submission: Submission?,
    )

    data class Submission(val document: SubmittedFile?)

    data class SubmittedFile(val file: String?)
}
