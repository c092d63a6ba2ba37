/*
 * Reads and writes RequestCreateOrder as a JSON object whose only recognised key, data, is passed
 * to the RequestCreateOrder.Data adapter obtained from Moshi. Nested parsing and its checks happen
 * in that delegate. This adapter only makes sure data is present and not null.
 */
package com.solrotec.data.framework.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class RequestCreateOrderJsonAdapter(
    moshi: Moshi
) : JsonAdapter<RequestCreateOrder>() {
    private val options: JsonReader.Options = JsonReader.Options.of("data")

    private val dataAdapter: JsonAdapter<RequestCreateOrder.Data> =
            moshi.adapter(RequestCreateOrder.Data::class.java, emptySet(), "data")

    
    override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(").append("RequestCreateOrder").append(')')
    }

    override fun fromJson(reader: JsonReader): RequestCreateOrder {
        var data_: RequestCreateOrder.Data? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Keys other than data are skipped together with their whole nested value.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // A null data value is rejected here. A missing one is caught only after the loop,
                // so both cases throw, but with different messages.
                0 -> data_ = dataAdapter.fromJson(reader) ?: throw Util.unexpectedNull("data_", "data", reader)
            }
        }
        reader.endObject()
        return RequestCreateOrder(
            data = data_ ?: throw Util.missingProperty("data_", "data", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: RequestCreateOrder?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        dataAdapter.toJson(writer, value.data)
        writer.endObject()
    }
}
