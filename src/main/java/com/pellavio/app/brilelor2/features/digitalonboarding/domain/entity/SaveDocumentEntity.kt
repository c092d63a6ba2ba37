/*
 * Only the document key is required; skip flag, fields, attachments and untyped metadata may be
 * null.
 */
package com.pellavio.app.brilelor2.features.digitalonboarding.domain.entity

data class SaveDocumentEntity(
    val key: String,
    val isSkipped: Boolean?,
    val fields: List<FieldRequestEntity>?,
    val attachments: List<AttachmentRequestEntity>?,
    val metaData: Map<String, Any>?
)
