/*
 * Reads and writes the dc_info object as a DcInfo holding three optional strings: name, phone and
 * image. fromJson matches keys against the name table, skips unknown keys and leaves missing ones
 * null. toJson writes all three keys in table order and throws on a null value.
 */
package com.brilelor.pendingpayments.data.framework.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ResponsePendingPaymentsData_ResponsePendingPayments_DcInfoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ResponsePendingPaymentsData.ResponsePendingPayments.DcInfo>() {
    private val options: JsonReader.Options = JsonReader.Options.of("name", "phone", "image")

    /**
     * A single String delegate serves all three fields. The "name" label refers only to its first
     * use.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "name")

    /**
     * 80 is the exact label length: 21 for the prefix, 58 for the type name and 1 for the
     * parenthesis.
     */
    override fun toString(): String = buildString(80) {
        append("GeneratedJsonAdapter(").append("ResponsePendingPaymentsData.ResponsePendingPayments.DcInfo").
        append(')')
    }

    override fun fromJson(reader: JsonReader):
            ResponsePendingPaymentsData.ResponsePendingPayments.DcInfo {
        var name: String? = null
        var phone: String? = null
        var image: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // For example, {"phone":"1","image":null} gives phone "1", with name and image both
            // null.
            when (reader.selectName(options)) {
                0 -> name = nullableStringAdapter.fromJson(reader)
                1 -> phone = nullableStringAdapter.fromJson(reader)
                2 -> image = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ResponsePendingPaymentsData.ResponsePendingPayments.DcInfo(
                name = name,
                phone = phone,
                image = image
                )
    }

    override fun toJson(
        writer: JsonWriter,
        value: ResponsePendingPaymentsData.ResponsePendingPayments.DcInfo?
    ) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("name")
        nullableStringAdapter.toJson(writer, value.name)
        writer.name("phone")
        nullableStringAdapter.toJson(writer, value.phone)
        writer.name("image")
        nullableStringAdapter.toJson(writer, value.image)
        writer.endObject()
    }
}
