/*
 * Moshi parses one proof-type entry into this class and its three nested classes. The translated
 * titles are reached through data, then translations, then name.
 */
package com.pellavio.app.brilelor2.belvira.framework.network.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * A proof type from the master data. id and name are required; "data" holds the translated titles.
 */
@JsonClass(generateAdapter = true)
data class ResponseDocumentProofType(
    @Json(name = "id") val id: String,
    @Json(name = "name") val name: String,
    @Json(name = "sample_image") val sampleImage: String?,
    @Json(name = "data") val metadata: MetaData? = null,
    @Json(name = "imageUrl") val imageUrl: String?,
    @Json(name = "preview") val preview: String?,
    @Json(name = "identityProofNumber") val identityProofNumber: String?
) {
    /**
     * This MetaData is a separate type from the top-level MetaData model. Once data is present,
     * its translations key is required.
     */
    @JsonClass(generateAdapter = true)
    data class MetaData(
        @Json(name = "translations") val translations: Translations
    )

    /**
     * The JSON key name holds a list of per-language titles, not a single string.
     */
    @JsonClass(generateAdapter = true)
    data class Translations(
        @Json(name = "name") val translatedTitle: List<TranslatedTitle>
    )

    /**
     * Each entry pairs one language with one title, and both keys are required.
     */
    @JsonClass(generateAdapter = true)
    data class TranslatedTitle(
        @Json(name = "language") val language: String,
        @Json(name = "translation") val title: String
    )
}
