/*
 * Describes a document as an immutable tree, where each node can nest child documents and carry
 * attachments, fields and metadata. Any of these lists may be null rather than empty.
 */
package com.pellavio.app.brilelor2.features.digitalonboarding.domain.entity

/**
 * The generated equals compares nested lists as well, so two trees are equal only if all their
 * descendants match.
 */
data class DocumentEntity(
    val key: String,
    val title: String,
    val subtitle: String?,
    val state: String,
    val comment: String?,
    val sampleAttachment: String?,
    val submission: Boolean,
    val mandatory: Boolean,
    val enable: Boolean?,
    val children: List<DocumentEntity>?,
    val attachments: List<AttachmentEntity>?,
    val fields: List<FieldsEntity>?,
    val metaData: List<MetaDataEntity>?,
    val documentUsageDetails: String?,
)
