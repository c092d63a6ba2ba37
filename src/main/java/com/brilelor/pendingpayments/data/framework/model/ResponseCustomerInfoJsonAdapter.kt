/*
 * Reads and writes ResponseCustomerInfo, whose only key, data, is decoded by the adapter that
 * Moshi supplies for the nested Data type. Because data is non-null, fromJson rejects both an
 * explicit null and a missing key, and every other key is skipped.
 */
package com.brilelor.pendingpayments.data.framework.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ResponseCustomerInfoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ResponseCustomerInfo>() {
    private val options: JsonReader.Options = JsonReader.Options.of("data")

    private val dataAdapter: JsonAdapter<ResponseCustomerInfo.Data> =
        moshi.adapter(ResponseCustomerInfo.Data::class.java, emptySet(), "data")

    override fun fromJson(reader: JsonReader): ResponseCustomerInfo {
        reader.beginObject()
        var data: ResponseCustomerInfo.Data? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit "data": null throws through Util.unexpectedNull instead of being
                // stored, since the constructor takes a non-null Data.
                0 ->
                    data =
                        dataAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("data_", "data", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If the loop never saw data, the local is still null and Util.missingProperty throws, so
        // an input of {} fails instead of producing an object.
        return ResponseCustomerInfo(
            data = data ?: throw Util.missingProperty("data_", "data", reader),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: ResponseCustomerInfo?,
    ) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        dataAdapter.toJson(writer, value.data)
        writer.endObject()
    }

    override fun toString(): String = buildString(
        42,
    ) {
        append("GeneratedJsonAdapter(")
            .append("ResponseCustomerInfo")
            .append(')')
    }
}
