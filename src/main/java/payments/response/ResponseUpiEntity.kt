/*
 * Immutable holder for UPI payment details: a VPA with QR image and download URLs, all nullable.
 */
package payments.response

data class ResponseUpiEntity(
    val vpa: String?,
    val scanQRImageUrl: String?,
    val scanImageDownloadUrl: String?
)
