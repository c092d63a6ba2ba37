package digitaldocs

/**
 * The document types a farmer can give for KYC (identity proofs or bank documents), each with
 * its sample picture.
 */
data class MasterDocumentDetails(val documents: List<Document>?) {
    data class Document(
        val id: Long?,
        val name: String,
        val sampleUrl: String?,
    )
}
