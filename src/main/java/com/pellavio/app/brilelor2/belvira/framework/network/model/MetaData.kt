/*
 * Moshi parses the review metadata of a proof or account into four nested levels, from
 * identity_master down to ckycNo. Every level is nullable, so a reader has to null-check each step
 * to reach the CKYC number.
 */
package com.pellavio.app.brilelor2.belvira.framework.network.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Review data of a proof or account: the agent's notes and the identity-master CKYC lookup.
 */
@JsonClass(generateAdapter = true)
data class MetaData(
    @Json(name = "agent_notes") val agentNotes: List<String>?,
    @Json(name = "identity_master") val idMasterCKycResponse: IdMasterCKycResponse?
) {
    @JsonClass(generateAdapter = true)
    data class IdMasterCKycResponse(
        @Json(name = "ckyc") val cKyc: CKyc?
    ) {
        @JsonClass(generateAdapter = true)
        data class CKyc(
            @Json(name = "details") val details: Details?
        ) {
            /**
             * Its JSON key is camel-case ckycNo, unlike the snake_case keys above.
             */
            @JsonClass(generateAdapter = true)
            data class Details(
                @Json(name = "ckycNo") val cKycNo: String?
            )
        }
    }
}
