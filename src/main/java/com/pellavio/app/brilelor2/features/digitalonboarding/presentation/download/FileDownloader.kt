/*
 * Starts a file download through the system DownloadManager into the public Downloads folder. The
 * download is titled with a capitalised file name and shows a notification when it completes. The
 * format string picks both the extension and the MIME type through two helpers, where "pdf" is the
 * only special case. For xlsx downloads it then checks whether any installed app can view
 * spreadsheets and warns with a toast if none can.
 */
package com.pellavio.app.brilelor2.features.digitalonboarding.presentation.download

import android.app.DownloadManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Environment
import android.webkit.MimeTypeMap
import android.widget.Toast
import com.pellavio.app.brilelor2.AppStringResources

class FileDownloader(
    private val context: Context
) {

    fun download(url: String, fileName: String?, format: String) {
        // as? leaves mgr null if the service is not a DownloadManager; the enqueue is then skipped
        // without notice, but the xlsx check still runs.
        val mgr = context.getSystemService(Context.DOWNLOAD_SERVICE) as? DownloadManager

        // The fallback is the last path segment without its query string or the extension added
        // below, e.g. ".../files/ledger.pdf?v=2" gives "ledger". A path ending in '/' keeps the text
        // after the last '/'.
        val name = fileName ?: url.substringBefore('?').substringAfterLast('/').removeSuffix(extensionFor(format))
            .ifEmpty { url.substring(url.lastIndexOf('/') + 1) }
        // Upper-cases only the first character, e.g. "ledger" becomes "Ledger"; the same name is
        // used for the notification title and the saved file.
        val finalFileName = name.substring(0, 1).uppercase() + name.substring(1)

        val request = DownloadManager.Request(Uri.parse(url))
            .setMimeType(mimeTypeFor(format))
            .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
            .setTitle(finalFileName)
            .setDescription(context.getString(AppStringResources.ledger_download))
            .setDestinationInExternalPublicDir(
                Environment.DIRECTORY_DOWNLOADS.toString(),
                "/${finalFileName + extensionFor(format)}"
            )

        mgr?.enqueue(request)
        // The check runs right after enqueueing and never blocks or cancels the download.
        if (format == "xlsx") warnIfNoXlsxReader()
    }

    /**
     * Asks the package manager for default-category activities that handle ACTION_VIEW for the
     * MIME type mapped from "xlsx", and shows a long toast when the list is empty.
     */
    private fun warnIfNoXlsxReader() {
        val viewIntent = Intent(Intent.ACTION_VIEW).apply {
            type = MimeTypeMap.getSingleton()
                .getMimeTypeFromExtension("xlsx")
        }
        val pm = context.packageManager
        val resolved = pm.queryIntentActivities(
            viewIntent,
            PackageManager.MATCH_DEFAULT_ONLY
        )
        if (resolved.isEmpty()) {
            Toast.makeText(
                context,
                "Please Install XLSX reader",
                Toast.LENGTH_LONG
            ).show()
        }
    }

    /**
     * Any format other than "pdf" is treated as xlsx, both here and in mimeTypeFor, which keeps
     * the extension and MIME type paired.
     */
    private fun extensionFor(format: String): String =
        if (format == "pdf") ".pdf" else ".xlsx"

    private fun mimeTypeFor(format: String): String =
        if (format == "pdf")
            "application/pdf"
        else
            "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet"
}
