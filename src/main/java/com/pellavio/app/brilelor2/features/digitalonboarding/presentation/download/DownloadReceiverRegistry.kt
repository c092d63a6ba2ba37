/*
 * Listens for the system download manager's completion broadcast, looks up the finished download
 * by its id, and turns the result into a DownloadStatusData posted on
 * DownloadStatusHolder.INSTANCE.downloadStatusLiveData. Both Context extensions share one
 * file-level receiver instance, so registerDownloadReceiver must run before
 * unregisterDownloadReceiver, and both on the same Context. A successful download carries a local
 * path and a MIME type, a failed one carries only status = false, and any other status posts
 * nothing.
 */
package com.pellavio.app.brilelor2.features.digitalonboarding.presentation.download

import android.app.DownloadManager
import android.content.BroadcastReceiver
import android.content.ContentResolver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.database.Cursor
import android.net.Uri
import android.os.Build

private val downloadBroadCastReceiver = object : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        if (intent != null && DownloadManager.ACTION_DOWNLOAD_COMPLETE == intent.action) {
            val downloadManagerQuery = DownloadManager.Query()
            downloadManagerQuery.setFilterById(
                intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, 0)
            )
            val manager = context?.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
            // Filtering by a single id means the cursor holds at most the one matching row.
            val cursor: Cursor = manager.query(downloadManagerQuery)
            if (cursor.moveToFirst()) {
                if (cursor.count > 0) {
                    val uriIndex = cursor.getColumnIndex(DownloadManager.COLUMN_LOCAL_URI)
                    // Each column is read with a null check, so a missing local URI, media type or
                    // status comes back as null rather than a default value.
                    val uri = if (!cursor.isNull(uriIndex)) cursor.getString(uriIndex) else null

                    val mediaTypeIndex = cursor.getColumnIndex(DownloadManager.COLUMN_MEDIA_TYPE)
                    val mimeType = if (!cursor.isNull(mediaTypeIndex)) cursor.getString(mediaTypeIndex) else null

                    val statusIndex = cursor.getColumnIndex(DownloadManager.COLUMN_STATUS)
                    val status = if (!cursor.isNull(statusIndex)) cursor.getInt(statusIndex) else null
                    // Pending, running, paused or null statuses match no branch, so nothing is
                    // posted for them.
                    when (status) {
                        DownloadManager.STATUS_SUCCESSFUL -> {
                            // File URIs are reported as plain paths, anything else as the raw URI
                            val path = Uri.parse(uri)
                                .let { if (it.scheme == ContentResolver.SCHEME_FILE) it.path else uri }
                            DownloadStatusHolder.INSTANCE.downloadStatusLiveData.postEvent(
                                DownloadStatusData(
                                    status = true,
                                    filePath = path,
                                    mimeType = mimeType?.let { it })
                            )
                        }

                        // A failure posts status = false with no path or MIME type.
                        DownloadManager.STATUS_FAILED -> DownloadStatusHolder.INSTANCE.downloadStatusLiveData.postEvent(
                            DownloadStatusData(
                                status = false
                            )
                        )
                    }
                }
            }
            // The cursor is closed whether or not a row matched.
            cursor.close()
        }
    }
}

internal fun Context.registerDownloadReceiver() {
    // The overload taking flags exists from API 26; RECEIVER_EXPORTED lets the system download
    // provider, which runs as a separate app, deliver this broadcast to it.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        this.registerReceiver(
            downloadBroadCastReceiver,
            IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE),
            Context.RECEIVER_EXPORTED
        )
    } else {
        this.registerReceiver(
            downloadBroadCastReceiver,
            IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE)
        )
    }
}

internal fun Context.unregisterDownloadReceiver() {
    // Throws IllegalArgumentException if the receiver is not registered on this Context, so call
    // this only after registerDownloadReceiver.
    this.unregisterReceiver(downloadBroadCastReceiver)
}
