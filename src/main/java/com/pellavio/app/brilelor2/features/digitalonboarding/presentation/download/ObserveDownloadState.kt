/*
 * Turns download results posted to DownloadStatusHolder's LiveData into indefinite snackbars. For
 * each result it first dismisses any snackbar already on screen and sets the snackbar type through
 * updateSnackBarType. Only then does it show a new snackbar, because the host renders from the
 * type rather than from the message.
 */
package com.pellavio.app.brilelor2.features.digitalonboarding.presentation.download

import androidx.compose.material.SnackbarDuration
import androidx.compose.material.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.rememberCoroutineScope
import com.brilelor.androidbase.helper.isFalse
import kotlinx.coroutines.launch

@Composable
fun ObserveDownloadState(
    snackbarHostState: SnackbarHostState,
    updateSnackBarType: (status: DownloadState) -> Unit,
) {
    val coroutineScope = rememberCoroutineScope()
    val status = DownloadStatusHolder.INSTANCE.downloadStatusLiveData.observeAsState()
    status.value?.consume { data ->
        val statusData = data as? DownloadStatusData
        // A success with a null filePath changes nothing on screen.
        if (statusData?.status == true) {
            val filePath = statusData.filePath
            val mimeType = statusData.mimeType

            if (filePath != null) {
                snackbarHostState.currentSnackbarData?.dismiss()
                updateSnackBarType(DownloadState.DownloadSuccess(filePath, mimeType))
                // showSnackbar suspends until the snackbar is dismissed, so it runs in a scope
                // remembered across recompositions.
                coroutineScope.launch {
                    snackbarHostState.showSnackbar(
                        message = "success",
                        duration = SnackbarDuration.Indefinite
                    )
                }
            }
        } else if (statusData?.status.isFalse()) {
            snackbarHostState.currentSnackbarData?.dismiss()
            // A failure carries no path, so the type is reset to Idle before the "failed" snackbar
            // is shown.
            updateSnackBarType(DownloadState.Idle)
            coroutineScope.launch {
                snackbarHostState.showSnackbar(
                    message = "failed",
                    duration = SnackbarDuration.Indefinite
                )
            }
        }
    }
}
