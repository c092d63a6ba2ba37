/*
 * Models a document proof type; imageUrl, preview and identityProofNumber are var, so they can
 * still be changed after construction.
 */
package com.pellavio.app.brilelor2.belvira.domain.entity

data class DocumentProofTypeEntity(
    val id: String,
    val name: String ,
    val sampleImage: String?,
    val metadata: MetaData? = null,
    var imageUrl: String?,
    var preview: String?,
    var identityProofNumber: String?
) {
data class MetaData(
    val translations: Translations
)
/**
 * Pairs a language with its title; Translations holds a list of these pairs.
 */
data class TranslatedTitle(
    val language: String,
    val title: String
)
data class Translations(
    val translatedTitle: List<TranslatedTitle>
)
}
