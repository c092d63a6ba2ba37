/*
 * Checks DocumentMapper. Master-data documents become a map keyed by IdProofType, matched by
 * document name and keeping each id as a Long. Server status names become VerificationStatus
 * values, with null for a name the mapper doesn't know.
 */
package mapping

import com.brilelor.kyc.common.composable.VerificationStatus
import com.brilelor.kyc.model.IdProofType
import digitaldocs.MasterDocumentDetails
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

/** Rules: proof types are told by their master-data names; statuses by their server names. */
class DocumentMapperTest {
    private val mapper = DocumentMapper()

    @Test
    fun documentTypesAreToldByName() {
        val map = mapper.toDocumentMap(
            listOf(
                MasterDocumentDetails.Document(1, "Aadhar Card", "a.png"),
                MasterDocumentDetails.Document(4, "PAN Card", "p.png"),
                MasterDocumentDetails.Document(9, "Cancelled Cheque", "c.png")
            )
        )
        // Int ids 1, 4 and 9 come back as Long documentIds, and each document's name picks its
        // proof type.
        assertEquals(mapOf(IdProofType.Aadhaar to 1L, IdProofType.Pan to 4L, IdProofType.Bank to 9L), map.mapValues { it.value.documentId })
    }

    @Test
    fun statusesComeFromTheirServerNames() {
        assertEquals(VerificationStatus.Submitted, mapper.toVerificationStatus("DOCUMENT_SUBMITTED"))
        // A name outside the mapper's known set, here a lower-case word, gives null.
        assertNull(mapper.toVerificationStatus("approved"))
    }
}
