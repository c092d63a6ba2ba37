/*
 * Describes one pending document and its optional children, as plain names or with statuses.
 */
package com.pellavio.app.brilelor2.features.home.presentation.model

data class PendingDocumentViewData(
    val name: String,
    val status: String,
    val children: List<String>?,
    val childrenWithStatus: List<ChildDocumentViewData>?
)
