/*
 * Reads and writes ResponseOrderCount, whose only key is count. Unlike the online-order adapter,
 * it refuses to build a model without a value: a missing count and a count that decodes to null
 * both throw.
 */
package com.pellavio.app.brilelor2.features.farmersales.onlineorders.data.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ResponseOrderCountJsonAdapter(moshi: Moshi) : JsonAdapter<ResponseOrderCount>() {
    private val options = JsonReader.Options.of("count")

    private val intAdapter = moshi.adapter<Int>(Int::class.java, emptySet(), "count")

    override fun toString() = "GeneratedJsonAdapter(ResponseOrderCount)"

    override fun fromJson(reader: JsonReader): ResponseOrderCount {
        var count: Int? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // If intAdapter yields null, Util.unexpectedNull throws, naming count as both the
                // property and the JSON key.
                0 -> count =
                    intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "count", "count", reader
                    )
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For {} or {"other":3}, the loop never assigns count, so missingProperty throws. For
        // {"count":2,"count":7}, the later value wins and count is 7.
        return ResponseOrderCount(
            count = count
                ?: throw Util.missingProperty("count", "count", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: ResponseOrderCount?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("count")
        intAdapter.toJson(writer, value.count)
        writer.endObject()
    }
}
