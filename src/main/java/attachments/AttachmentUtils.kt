package attachments

import android.content.Context
import app.ui.contract.ResultCallback

/**
 * Attachment helpers beside PdfDownloader: saving a QR image to the downloads, resolving one
 * stored file key to a loadable url for a callback, and resolving many keys at once.
 */
interface AttachmentUtils {

    fun saveQrImageWithTitle(context: Context, imageUrl: String, title: String?): Boolean

    suspend fun fetchMedia(fName: String?, dataReceived: ResultCallback)

    suspend fun getPreSignedUrls(urls: List<String>): List<String?>
}
