/*
 * Models the master-data response that lists the proof types, decoded by Moshi adapters generated
 * from these classes. A proof type may carry a data object whose translations.name array gives its
 * title in each language. Only the lists and the optional proof-type fields accept null. id, name,
 * language and translation must be present, and translations and its name list too when data is
 * given.
 */
package com.brilelor.kyc.framework.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The proof types a farmer may submit: ID proofs and bank documents. A missing list stays null.
 */
@JsonClass(generateAdapter = true)
data class ResponseMasterData(
    @Json(name = "identity_proof_type")
    val identityDocumentProofType: List<ResponseDocumentProofType>?,

    @Json(name = "bank_document_type")
    val bankDocumentTypeDocument: List<ResponseDocumentProofType>?
) {
    /**
     * One proof type, with its sample image and its name in each language.
     */
    @JsonClass(generateAdapter = true)
    data class ResponseDocumentProofType(
        @Json(name = "id")
        val id: String,
        @Json(name = "name")
        val name: String,
        @Json(name = "sample_image")
        val sampleImage: String?,
        @Json(name = "data")
        val metadata: MetaData? = null,
        @Json(name = "imageUrl")
        val imageUrl: String?,
        @Json(name = "preview")
        val preview: String?,
        @Json(name = "identityProofNumber")
        val identityProofNumber: String?
    ) {
        /**
         * Holds the object found under the JSON key data; metadata defaults to null when that key
         * is missing.
         */
        @JsonClass(generateAdapter = true)
        data class MetaData(
            @Json(name = "translations")
            val translations: Translations
        )

        /**
         * The JSON key name here holds the list of titles per language, not a single string.
         */
        @JsonClass(generateAdapter = true)
        data class Translations(
            @Json(name = "name")
            val translatedTitle: List<TranslatedTitle>
        )

        /**
         * The title in one language, filled from the JSON key translation.
         */
        @JsonClass(generateAdapter = true)
        data class TranslatedTitle(
            @Json(name = "language")
            val language: String,
            @Json(name = "translation")
            val title: String
        )
    }
}
