package com.pellavio.app.brilelor2.belvira.domain.entity

/**
 * Review data of a proof or account: the agent's notes and the CKYC number found for it.
 */
data class MetaDataEntity(
    val agentNotes: List<String>?,
    val idMasterCKycResponse: IdMasterCKycResponse?
) {
    data class IdMasterCKycResponse(
        val cKyc: CKyc?
    ) {
        data class CKyc(
            val details: Details?
        ) {
            data class Details(
                val cKycNo: String?
            )
        }
    }
}
