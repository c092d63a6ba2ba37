/*
 * Reads and writes BaseNetworkResponse<T> for a concrete T passed in as a runtime type, so one
 * class serves every payload type. The constructor resolves the adapter for T once. fromJson then
 * requires a non-null data value and ignores any other keys.
 */
package com.brilelor.autopay.data.model.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Type

class BaseNetworkResponseJsonAdapter<T>(
    moshi: Moshi,
    types: Array<Type>
) : JsonAdapter<BaseNetworkResponse<T>>() {
    private val options: JsonReader.Options = JsonReader.Options.of("data")

    private val dataAdapter: JsonAdapter<T>

    init {
        // Exactly one type argument is expected, matching T. For example,
        // BaseNetworkResponse<ResponseGetMandates> passes a one-element array.
        require(types.size == 1) {
            ("TypeVariable mismatch: Expecting 1 type for generic type variables [T], but " +
                "received ${types.size}")
        }
                dataAdapter = moshi.adapter(types[0], emptySet(), "data")
    }

    override fun fromJson(reader: JsonReader): BaseNetworkResponse<T> {
        // After the loop, null means data was never seen, because a JSON null for data already
        // throws inside the loop.
        var data: T? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> data = dataAdapter.fromJson(reader) ?: throw Util.unexpectedNull("data_",
                            "data", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return BaseNetworkResponse(
            data = data ?: throw Util.missingProperty("data_", "data", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: BaseNetworkResponse<T>?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        // The payload is written with the same T adapter that reads it.
        dataAdapter.toJson(writer, value.data)
        writer.endObject()
    }

    override fun toString(): String = buildString(41) {
            append("GeneratedJsonAdapter").append('(').append("BaseNetworkResponse").append(')')
        }
}
