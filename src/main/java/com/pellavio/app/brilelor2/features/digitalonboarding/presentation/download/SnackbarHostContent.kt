package com.pellavio.app.brilelor2.features.digitalonboarding.presentation.download

import android.app.DownloadManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.ScaffoldState
import androidx.compose.material.SnackbarData
import androidx.compose.material.SnackbarHostState
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import com.brilelor.autopay.presentation.utils.resources.failureColor
import com.brilelor.autopay.presentation.utils.resources.successColor
import com.pellavio.app.brilelor2.DrawableIds
import com.pellavio.app.brilelor2.AppStringResources
import com.pellavio.app.brilelor2.compose.ui.theme.neutral30
import com.pellavio.app.brilelor2.compose.ui.theme.text12Sp
import com.pellavio.app.brilelor2.compose.ui.theme.textMedium16Sp

// Publishes the outcome of a finished download through DownloadStatusHolder.
private val downloadBroadCastReceiver = object : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        if (DownloadManager.ACTION_DOWNLOAD_COMPLETE == intent?.action) {
            val query = DownloadManager.Query()
            // If the extra is missing, id 0 is queried.
            val downloadId = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, 0)
            query.setFilterById(downloadId)
            val downloadManager = context?.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
            val cursor = downloadManager.query(query)
            // No row means the id matched no download; the cursor is closed and nothing is posted.
            if (!cursor.moveToFirst() || cursor.count <= 0) {
                cursor.close()
                return
            }
            val columnIndex = cursor.getColumnIndex(DownloadManager.COLUMN_LOCAL_URI)
            val uriString =
                if (cursor.isNull(columnIndex)) null else cursor.getString(columnIndex)
            val mimeTypeColumnIndex = cursor.getColumnIndex(DownloadManager.COLUMN_MEDIA_TYPE)
            val mimeType =
                if (cursor.isNull(mimeTypeColumnIndex)) null else cursor.getString(
                    mimeTypeColumnIndex
                )
            val columnIndex2 = cursor.getColumnIndex(DownloadManager.COLUMN_STATUS)
            // A null status, or any status other than successful or failed, posts nothing. The
            // cursor is still closed after the `when`.
            val status = if (cursor.isNull(columnIndex2)) null else cursor?.getInt(columnIndex2)
            when (status) {
                DownloadManager.STATUS_SUCCESSFUL -> {
                    // file:// URIs are reported as a plain path, anything else as-is
                    val uri = Uri.parse(uriString)
                    val path = if ("file" == uri.scheme) uri.path
                    else uriString
                    DownloadStatusHolder.INSTANCE.downloadStatusLiveData.postEvent(
                        DownloadStatusData(
                            status = true,
                            filePath = path,
                            mimeType = mimeType
                        )
                    )
                }

                DownloadManager.STATUS_FAILED -> {
                    // A failure event carries only the flag; the path and MIME type are left at
                    // their defaults.
                    DownloadStatusHolder.INSTANCE.downloadStatusLiveData.postEvent(
                        DownloadStatusData(
                            status = false
                        )
                    )
                }
            }
            // Reached on every path that read the row, whether or not an event was posted.
            cursor.close()
        }
    }
}

/**
 * Chooses the snackbar body from the current download state. The close icons dismiss only the
 * snackbar that is currently shown.
 */
@Composable
fun SnackbarHostContent(
    snackbarType: DownloadState?,
    snackbarData: SnackbarData,
    scaffoldState: ScaffoldState,
    downloadLedger: () -> Unit
) {
    // A null state, or any state not listed here, falls back to the snackbar's plain message text.
    when (snackbarType) {
        is DownloadState.DownloadSuccess -> {
            DownloadSuccessSnackbar(snackbarType, scaffoldState.snackbarHostState)

        }

        is DownloadState.Idle -> {
            DownloadFailed(scaffoldState.snackbarHostState, downloadLedger)

        }

        is DownloadState.Failed -> {
            DownloadInProgress(scaffoldState.snackbarHostState)
        }

        else -> {
            Text(
                text = snackbarData.message,
            )
        }
    }
}

@Composable
private fun DownloadSuccessSnackbar(
    snackbarType: DownloadState.DownloadSuccess,
    snackbarHostState: SnackbarHostState
) {
    Row(
        verticalAlignment = Alignment.CenterVertically,
        modifier = Modifier.fillMaxWidth()
    ) {
        Image(
            painter = painterResource(DrawableIds.ic_download_success),
            contentDescription = null,
            modifier = Modifier.size(16.dp)
        )
        // Read during composition, because `LocalContext.current` cannot be read inside the
        // non-composable click lambda.
        val context = LocalContext.current
        Text(
            text = stringResource(AppStringResources.download_completed),
            style = textMedium16Sp(color = successColor),
            modifier = Modifier.padding(start = 4.dp, end = 12.dp),
        )
        Text(
            text = stringResource(AppStringResources.view_statement),
            style = text12Sp(color = Color.g()),
            textDecoration = TextDecoration.d(),
            modifier = Modifier.clickable {
                // Opens the file using the path and MIME type from the success state.
                FileOpener.openFile(context, snackbarType.filePath, snackbarType.mimeType)
            }
        )
        // The weighted spacer takes the leftover width, which keeps the close icon at the far end.
        Spacer(modifier = Modifier.weight(1f))
        Image(
            painter = painterResource(DrawableIds.ledger_ic_cancel),
            contentDescription = null,
            modifier = Modifier
                .size(20.dp)
                .padding(2.dp)
                .clickable {
                    // `currentSnackbarData` is null when no snackbar is showing, and then the
                    // click does nothing.
                    snackbarHostState.currentSnackbarData?.dismiss()
                },
            colorFilter = ColorFilter.tint(
                color = Color.g()
            )
        )
    }
}

@Composable
private fun DownloadFailed(snackbarHostState: SnackbarHostState, downloadLedger: () -> Unit) {
    Row(
        verticalAlignment = Alignment.CenterVertically,
        modifier = Modifier.fillMaxWidth()
    ) {
        Image(
            painter = painterResource(DrawableIds.ic_download_failed),
            contentDescription = null,
            modifier = Modifier.size(18.dp)
        )
        Text(
            text = stringResource(AppStringResources.download_failed),
            style = textMedium16Sp(color = failureColor),
            modifier = Modifier.padding(start = 4.dp, end = 12.dp),
        )
        Text(
            text = stringResource(AppStringResources.try_again),
            style = text12Sp(color = Color.g()),
            textDecoration = TextDecoration.d(),
            modifier = Modifier.clickable {
                // The current snackbar is dismissed before `downloadLedger` runs, so the retry
                // starts with this message already gone.
                snackbarHostState.currentSnackbarData?.dismiss()
                downloadLedger()
            }
        )
        Spacer(modifier = Modifier.weight(1f))
        Image(
            painter = painterResource(DrawableIds.ledger_ic_cancel),
            contentDescription = null,
            modifier = Modifier
                .size(20.dp)
                .padding(2.dp)
                .clickable {
                    snackbarHostState.currentSnackbarData?.dismiss()
                },
            colorFilter = ColorFilter.tint(
                color = Color.g()
            )
        )
    }
}

@Composable
private fun DownloadInProgress(snackbarHostState: SnackbarHostState) {
    Row(
        verticalAlignment = Alignment.CenterVertically,
        modifier = Modifier.fillMaxWidth()
    ) {
        Image(
            painter = painterResource(DrawableIds.ic_downloading),
            contentDescription = null,
            modifier = Modifier.size(18.dp)
        )
        // Here the text column takes the weight instead of a spacer. Long text wraps inside it and
        // the close icon stays at the end.
        Column(
            modifier = Modifier
                .weight(1f)
                .padding(start = 4.dp, end = 12.dp)
        ) {
            Text(
                text = stringResource(AppStringResources.download_in_progress),
                style = textMedium16Sp(color = Color.g()),
            )
            Text(
                text = stringResource(AppStringResources.statement_download_soon),
                style = text12Sp(
                    color = neutral30
                ),
            )
        }
        Image(
            painter = painterResource(DrawableIds.ledger_ic_cancel),
            contentDescription = null,
            modifier = Modifier
                .size(20.dp)
                .padding(2.dp)
                .clickable {
                    snackbarHostState.currentSnackbarData?.dismiss()
                },
            colorFilter = ColorFilter.tint(
                color = Color.g()
            )
        )
    }
}
