/*
 * Holds two optional lists of document proof types read from JSON; a key that is absent or null
 * leaves its field null.
 */
package com.pellavio.app.brilelor2.belvira.framework.network.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ResponseMasterData(
    @Json(name = "identity_proof_type")
    val identityDocumentProofType: List<ResponseDocumentProofType>?,

    @Json(name = "bank_document_type")
    val bankDocumentTypeDocument: List<ResponseDocumentProofType>?
)
