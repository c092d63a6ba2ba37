/*
 * Describes one attachment slot and its limits; fileUrl and uuid may be null.
 */
package com.pellavio.app.brilelor2.features.digitalonboarding.domain.entity

data class AttachmentEntity(
    val id: String,
    val type: String,
    val maxSize: String,
    val label: String,
    val fileUrl: String?,
    val uuid: String?
)
