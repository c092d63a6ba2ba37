/*
 * One attachment slot; fileUrl and uuid may be null, and errorMessage defaults to null.
 */
package com.pellavio.app.brilelor2.features.digitalonboarding.presentation.state

data class AttachmentViewData(
    val id: String,
    val type: String,
    val maxSize: String,
    val label: String,
    val fileUrl: String?,
    val uuid: String?,
    val errorMessage: String? = null
)
