/*
 * Hosts the download snackbar as a themed Snackbar, clipped to the theme shape with 8dp padding
 * and a neutral background. Its body is handed to SnackbarHostContent together with the current
 * DownloadState, the scaffold state and the retry callback, so the same host serves both the
 * success and the failure cases.
 */
package com.pellavio.app.brilelor2.features.digitalonboarding.presentation.download

import androidx.compose.foundation.layout.padding
import androidx.compose.material.ScaffoldState
import androidx.compose.material.Snackbar
import androidx.compose.material.SnackbarHost
import androidx.compose.material.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import com.pellavio.app.brilelor2.compose.ui.theme.neutral90Color
import com.pellavio.app.brilelor2.compose.ui.theme.themeShape

/**
 * The snackbar's message text is never drawn; SnackbarHostContent renders from snackBarType, so
 * callers must set the type before showing a snackbar.
 */
@Composable
fun DownloadSnackbarHost(
    snackbarHostState: SnackbarHostState,
    snackBarType: DownloadState,
    scaffoldState: ScaffoldState,
    retryClicked: () -> Unit,
) {
    SnackbarHost(
        hostState = snackbarHostState,
        snackbar = { snackBarData ->
            Snackbar(
                modifier = Modifier
                    .clip(themeShape())
                    .padding(
                        horizontal = 8.dp,
                        vertical = 8.dp
                    ),
                backgroundColor = neutral90Color,
            ) {
                // retryClicked is passed on as downloadLedger, so the caller's retry runs whenever
                // SnackbarHostContent invokes that callback.
                SnackbarHostContent(
                    snackbarType = snackBarType,
                    snackbarData = snackBarData,
                    scaffoldState = scaffoldState,
                    downloadLedger = retryClicked,
                )
            }
        }
    )
}
