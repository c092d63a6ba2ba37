/*
 * Queues downloads through Android's DownloadManager and turns stored file names into loadable
 * URLs. The PDF methods and the two QR image methods each build a DownloadManager.Request that
 * saves into the public Downloads directory and enqueue it. The QR methods also report failures to
 * Crashlytics and show a toast. For URLs, fetchMedia, getPreSignedUrl and getPreSignedUrls all go
 * through getImageUrl. It keeps a link that is already usable and otherwise presigns a GET for the
 * name as an S3 key in the bucket read from AppPreference. fetchMedia resolves on the IO
 * dispatcher and hands the result to its callback on the main dispatcher.
 */
package com.pellavio.app.brilelor2.utilities

import app.tracking.AnalyticsTracker
import android.app.DownloadManager
import android.content.Context
import android.net.Uri
import android.os.Environment
import android.util.Patterns
import android.webkit.URLUtil
import androidx.appcompat.app.AlertDialog
import attachments.AttachmentUtils
import com.amazonaws.HttpMethod
import com.amazonaws.mobile.client.AWSMobileClient
import com.amazonaws.services.s3.AmazonS3Client
import com.amazonaws.services.s3.model.GeneratePresignedUrlRequest
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.pellavio.app.brilelor2.AppStringResources
import com.pellavio.app.brilelor2.Brilelor2
import com.pellavio.app.brilelor2.dao.AttachmentDao
import app.ui.contract.PdfDownloader
import app.ui.contract.ResultCallback
import java.net.MalformedURLException
import java.net.URL
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext

/**
 * Serves both PdfDownloader and AttachmentUtils; requestPdf and mergePdfs only forward to
 * fetchMedia and getPreSignedUrls.
 */
class AttachmentUtilsImpl(
    private val imageDao: AttachmentDao,
    private val analyticsGateway: AnalyticsTracker,
) : PdfDownloader, AttachmentUtils {
    override fun showPdf(
        context: Context,
        pdfUrl: String,
        fileName: String,
    ) {
        // The cast is nullable, so when no DownloadManager is returned the request is still built
        // but the enqueue at the end is skipped without error.
        val downloadmanager =
            context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager?
        val downloaduri = Uri.parse(pdfUrl)
        // The notification title is fileName as given, while the saved file gets ".pdf" appended
        // to it.
        val downlodedrequest =
            DownloadManager.Request(downloaduri)
                .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
                .setTitle(fileName)
                .setDescription(context.getString(AppStringResources.download))
                .setDestinationInExternalPublicDir(
                    Environment.DIRECTORY_DOWNLOADS.toString(),
                    "/$fileName.pdf",
                )
        downloadmanager?.enqueue(downlodedrequest)
    }

    override fun downloadPDF(
        context: Context,
        pdfUrl: String,
        message: String?,
        fileName: String?,
    ) {
        val downloadmanager =
            context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager?
        // The link's last path segment, without its query string or ".pdf", which is added below.
        // A link whose path ends in '/' keeps the old name, the text after the last '/'.
        val fName = fileName ?: pdfUrl.substringBefore('?').substringAfterLast('/').removeSuffix(".pdf")
            .ifEmpty { pdfUrl.substring(pdfUrl.lastIndexOf('/') + 1) }
        val modifiedFname =
            fName.substring(0, 1).uppercase(Locale.ROOT) + fName.substring(1)
        val downloaduri = Uri.parse(pdfUrl)
        val downloadedrequest =
            DownloadManager.Request(downloaduri)
                .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
                .setTitle(modifiedFname)
                .setDescription(context.getString(AppStringResources.download))
                .setDestinationInExternalPublicDir(
                    Environment.DIRECTORY_DOWNLOADS.toString(),
                    "/$modifiedFname.pdf",
                )
        downloadmanager?.enqueue(downloadedrequest)
        // The toast shows the caller's message as given and runs right after enqueueing, before
        // the download has finished.
        AppUtils.showToast(message)
    }

    override fun isPdfAvailable(
        context: Context,
        imageUrl: String,
    ): Boolean {
        val downloadManager =
            context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager?
        return try {
            val downloadUri = Uri.parse(imageUrl)
            // Request's constructor rejects a URI whose scheme is not http or https with
            // IllegalArgumentException, which the catch below turns into a false result.
            val request =
                DownloadManager.Request(downloadUri)
                    .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
                    .setTitle("QR Download")
                    .setDescription(context.getString(AppStringResources.download))
                    .setDestinationInExternalPublicDir(
                        Environment.DIRECTORY_DOWNLOADS.toString(),
                        "/scan_qr.png",
                    ).setMimeType("image/png")

            downloadManager?.enqueue(request)

            AppUtils.showToast(context.getString(AppStringResources.downloading))

            // True means only that the request was built and handed on, not that the file arrived;
            // it is also returned when no manager was available.
            true
        } catch (e: IllegalArgumentException) {
            // The failing URL is attached as a custom key before recording, so the Crashlytics
            // report shows which link was rejected.
            val crashlytics = FirebaseCrashlytics.getInstance()
            crashlytics.setCustomKey("imageUrl", imageUrl)
            crashlytics.recordException(e)
            AppUtils.showToast(context.getString(AppStringResources.download_failed))
            false
        }
    }

    /**
     * Same steps as isPdfAvailable except the notification title, which falls back to "QR
     * Download" when title is null; both write to the same "/scan_qr.png" path.
     */
    override fun saveQrImageWithTitle(
        context: Context,
        imageUrl: String,
        title: String?,
    ): Boolean {
        val downloadManager =
            context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager?
        return try {
            val downloadUri = Uri.parse(imageUrl)
            val request =
                DownloadManager.Request(downloadUri)
                    .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
                    .setTitle(title ?: "QR Download")
                    .setDescription(context.getString(AppStringResources.download))
                    .setDestinationInExternalPublicDir(
                        Environment.DIRECTORY_DOWNLOADS.toString(),
                        "/scan_qr.png",
                    ).setMimeType("image/png")

            downloadManager?.enqueue(request)

            AppUtils.showToast(context.getString(AppStringResources.downloading))

            true
        } catch (e: IllegalArgumentException) {
            val crashlytics = FirebaseCrashlytics.getInstance()
            crashlytics.setCustomKey("imageUrl", imageUrl)
            crashlytics.recordException(e)
            AppUtils.showToast(context.getString(AppStringResources.download_failed))
            false
        }
    }

    override suspend fun fetchMedia(
        fName: String?,
        dataReceived: ResultCallback,
    ) {
        // A null fName gives null, while a name that getImageUrl cannot resolve (offline, or the
        // presign failed) gives an empty string, so the callback can tell the two apart.
        val url =
            withContext(Dispatchers.IO) {
                val context = Brilelor2.getInstance().applicationContext
                try {
                    fName?.let { getImageUrl(it, context)?.toString() ?: "" }
                } catch (e: OutOfMemoryError) {
                    showNoSpaceAlert(context)

                    null
                }
            }
        // The callback runs on the main dispatcher even when the lookup failed.
        withContext(Dispatchers.Main) {
            dataReceived.onResult(url)
        }
    }

    override suspend fun getPreSignedUrls(urls: List<String>): List<String?> =
        coroutineScope {
            urls
                .map { url ->
                    async { getPreSignedUrl(url) }
                }.awaitAll()
        }

    /** PdfDownloader's name for fetchMedia. */
    override suspend fun requestPdf(pdfUrl: String?, callback: ResultCallback) =
        fetchMedia(pdfUrl, callback)

    /** PdfDownloader's name for getPreSignedUrls. */
    override suspend fun mergePdfs(urls: List<String>): List<String?> = getPreSignedUrls(urls)

    /**
     * Unlike fetchMedia, this gives null rather than "" when the name cannot be resolved, and it
     * stays on the caller's dispatcher until getImageUrl switches to IO.
     */
    override suspend fun getPreSignedUrl(fileName: String?): String? {
        val context = Brilelor2.getInstance().applicationContext
        return try {
            fileName?.let { getImageUrl(it, context)?.toString() }
        } catch (e: OutOfMemoryError) {
            showNoSpaceAlert(context)
            null
        }
    }

    private suspend fun getImageUrl(
        fileName: String,
        context: Context,
    ): URL? =
        withContext(Dispatchers.IO) {
            if (isLoadableUrl(fileName)) {
                URL(fileName)
            } else if (AppUtils.isNetworkAvailable(context)) {
                try {
                    // A new client is built with the current AWSMobileClient credentials on every
                    // call; any exception from fetching credentials or signing ends in the catch
                    // below.
                    val awsClient = AmazonS3Client(AWSMobileClient.getInstance().getCredentials())
                    val request =
                        GeneratePresignedUrlRequest(
                            AppPreference.getString("Bucket"),
                            fileName,
                        )
                    request.setMethod(HttpMethod.GET)
                    awsClient.generatePresignedUrl(request)
                } catch (e: Exception) {
                    // The failure is only reported to the tracker, with the exception message
                    // appended to the name, and the caller gets null.
                    analyticsGateway.trackScreen("getImageUrl" + e.message)
                    null
                }
            } else {
                null
            }
        }

    // Already signed S3 links and non-S3 web links are used as they are; anything else is treated as an S3 key.
    private fun isLoadableUrl(fileName: String): Boolean =
        (isS3Url(fileName) && hasAmzCredential(fileName)) || (isWebUrl(fileName) && !isS3Url(fileName))

    private fun isS3Url(fileName: String): Boolean = fileName.contains("s3.amazonaws.com")

    private fun hasAmzCredential(fileName: String): Boolean = fileName.contains("X-Amz-Credential")

    private fun isWebUrl(fileName: String): Boolean =
        try {
            // The URL constructor throws MalformedURLException for text without a known protocol,
            // such as a bare key; a string that parses must also pass both URLUtil and the
            // whole-string WEB_URL match.
            URL(fileName)
            URLUtil.isValidUrl(fileName) && Patterns.WEB_URL.matcher(fileName).matches()
        } catch (e: MalformedURLException) {
            e.printStackTrace()
            false
        }

    /**
     * Builds the dialog from the given context; its single button calls onNoSpaceAlertConfirmed.
     */
    private fun showNoSpaceAlert(context: Context) {
        AlertDialog
            .Builder(context)
            .setTitle(context.getString(AppStringResources.information))
            .setMessage(context.getString(AppStringResources.phone_has_no_space_left))
            .setPositiveButton(context.getString(AppStringResources.yes)) { _, _ -> onNoSpaceAlertConfirmed() }
            .show()
    }

    private fun onNoSpaceAlertConfirmed() {
    }
}
