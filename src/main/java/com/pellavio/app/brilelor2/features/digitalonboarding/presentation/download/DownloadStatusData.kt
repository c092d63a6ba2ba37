/*
 * Download outcome: a success flag, plus the saved file's path and MIME type when known.
 */
package com.pellavio.app.brilelor2.features.digitalonboarding.presentation.download

data class DownloadStatusData(
    val status: Boolean,
    val filePath: String? = null,
    val mimeType: String? = null,
)
