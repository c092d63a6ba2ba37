/*
 * Attachment reference for requests; every field is nullable and type defaults to "image".
 */
package com.pellavio.app.brilelor2.features.digitalonboarding.domain.entity

data class AttachmentRequestEntity(
    val id: String?,
    val uuid: String?,
    val type: String? = "image"
)
