/*
 * Reads and writes ResponseUpi by mapping vpa, view_qr_s3_presigned_url and
 * download_qr_s3_presigned_url onto its three string properties. One String delegate handles all
 * three. fromJson skips unrecognised keys and leaves missing ones null, while toJson writes every
 * key in table order.
 */
package com.brilelor.pendingpayments.data.framework.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ResponseUpiJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ResponseUpi>() {
    private val options: JsonReader.Options = JsonReader.Options.of("vpa",
            "view_qr_s3_presigned_url", "download_qr_s3_presigned_url")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "vpa")

    /**
     * 33 is the label length: 21 for the prefix, 11 for ResponseUpi and 1 for the parenthesis.
     */
    override fun toString(): String = buildString(33) {
        append("GeneratedJsonAdapter(").append("ResponseUpi").append(')')
    }

    override fun fromJson(reader: JsonReader): ResponseUpi {
        var vpa: String? = null
        var scanQRImageUrl: String? = null
        var scanImageDownloadUrl: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> vpa = nullableStringAdapter.fromJson(reader)
                1 -> scanQRImageUrl = nullableStringAdapter.fromJson(reader)
                2 -> scanImageDownloadUrl = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Nothing checks that vpa or either link is present, so an empty object {} yields a
        // ResponseUpi with all three properties null.
        return ResponseUpi(
                vpa = vpa,
                scanQRImageUrl = scanQRImageUrl,
                scanImageDownloadUrl = scanImageDownloadUrl
                )
    }

    override fun toJson(writer: JsonWriter, value: ResponseUpi?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("vpa")
        nullableStringAdapter.toJson(writer, value.vpa)
        writer.name("view_qr_s3_presigned_url")
        nullableStringAdapter.toJson(writer, value.scanQRImageUrl)
        writer.name("download_qr_s3_presigned_url")
        nullableStringAdapter.toJson(writer, value.scanImageDownloadUrl)
        writer.endObject()
    }
}
