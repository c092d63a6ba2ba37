/*
 * Immutable pair of a type string and a URL for one return attachment.
 */
package com.pellavio.app.brilelor2.features.orderhistory.domain.entities

data class ReturnAttachmentEntity(
    val type: String,
    val url: String
)
