/*
 * Holds vpa plus two QR image URLs, and @Json maps the snake_case JSON keys onto these property
 * names.
 */
package com.brilelor.pendingpayments.data.framework.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ResponseUpi(
    @Json(name = "vpa")
    val vpa: String?,

    @Json(name = "view_qr_s3_presigned_url")
    val scanQRImageUrl: String?,

    @Json(name = "download_qr_s3_presigned_url")
    val scanImageDownloadUrl: String?
)
