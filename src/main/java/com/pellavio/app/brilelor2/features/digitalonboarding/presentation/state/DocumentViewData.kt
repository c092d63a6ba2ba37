/*
 * Describes one document entry as a tree: each entry has its own fields and attachments, and nests
 * further entries through children.
 */
package com.pellavio.app.brilelor2.features.digitalonboarding.presentation.state

import com.pellavio.app.brilelor2.features.digitalonboarding.presentation.annotations.DocumentStatus

/**
 * Children use this same type, so the type itself sets no depth limit.
 */
data class DocumentViewData(
    val title: String,
    @DocumentStatus val state: String,
    val subtitle: String?,
    val key: String,
    val submission: Boolean,
    val comment: String?,
    val mandatory: Boolean,
    val fields: List<FieldViewData>,
    val children: List<DocumentViewData>,
    val attachments: List<AttachmentViewData>,
    val metaData: Map<String, Any?>,
)
