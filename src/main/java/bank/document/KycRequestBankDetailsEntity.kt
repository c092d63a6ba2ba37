/*
 * Pairs a numeric bank document type with its front image URL.
 */
package bank.document

data class KycRequestBankDetailsEntity(
    val bankDocumentType: Long,
    val frontUrl: String
)
