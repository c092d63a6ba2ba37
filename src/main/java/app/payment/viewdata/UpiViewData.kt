/*
 * UPI details with a required vpa and two optional QR image URLs.
 */
package app.payment.viewdata

data class UpiViewData(
    val vpa: String,
    val scanQRImageUrl: String?,
    val scanImageDownloadUrl: String?
)
