/*
 * The three outcomes of a download: nothing yet, a finished file with an optional MIME type, or
 * failure.
 */
package com.pellavio.app.brilelor2.features.digitalonboarding.presentation.download

sealed class DownloadState {

    object Idle : DownloadState()

    data class DownloadSuccess(
        val filePath: String, val mimeType: String?
    ) : DownloadState()


    object Failed : DownloadState()
}
