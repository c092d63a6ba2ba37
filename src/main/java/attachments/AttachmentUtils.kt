package attachments

import android.content.Context
import app.ui.contract.ResultCallback

/**
 * Files the app keeps in its storage bucket: QR images saved to Downloads, and signed links to
 * stored media.
 */
interface AttachmentUtils {

    /**
     * Queues the image for download; false when the URL cannot be downloaded.
     */
    fun saveQrImageWithTitle(context: Context, imageUrl: String, title: String?): Boolean

    suspend fun fetchMedia(fName: String?, dataReceived: ResultCallback)

    suspend fun getPreSignedUrls(urls: List<String>): List<String?>

    suspend fun getPreSignedUrl(fileName: String?): String?
}
