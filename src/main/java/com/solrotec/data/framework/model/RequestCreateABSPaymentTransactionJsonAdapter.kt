/*
 * Maps RequestCreateABSPaymentTransaction to and from a JSON object whose only key, data, holds
 * the nested Data object, which Moshi's Data adapter reads and writes. Reading skips unknown keys
 * and builds the result after the object closes.
 */
package com.solrotec.data.framework.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class RequestCreateABSPaymentTransactionJsonAdapter(
    moshi: Moshi
) : JsonAdapter<RequestCreateABSPaymentTransaction>() {
    private val options: JsonReader.Options = JsonReader.Options.of("data")

    private val dataAdapter: JsonAdapter<RequestCreateABSPaymentTransaction.Data> =
        moshi.adapter(RequestCreateABSPaymentTransaction.Data::class.java, emptySet(), "data")

    override fun fromJson(reader: JsonReader): RequestCreateABSPaymentTransaction {
        var data: RequestCreateABSPaymentTransaction.Data? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null under data throws here, and errors from this adapter name the
                // property data_ rather than data.
                0 -> data = dataAdapter.fromJson(reader) ?: throw Util.unexpectedNull("data_", "data", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return RequestCreateABSPaymentTransaction(
        data = data ?: throw Util.missingProperty("data_", "data", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: RequestCreateABSPaymentTransaction?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        // Nested fields such as amount are written by the Data adapter inside this object.
        dataAdapter.toJson(writer, value.data)
        writer.endObject()
    }

    override fun toString(): String = buildString(56) {
        append("GeneratedJsonAdapter(").append("RequestCreateABSPaymentTransaction").append(')')
    }
}
