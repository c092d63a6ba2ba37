/*
 * Reads and writes ResponseUpdateApplication as a JSON object with one optional status key, using
 * a String adapter obtained once from Moshi. fromJson ignores every other key and yields a null
 * status when that key is absent or null.
 */
package com.pellavio.app.brilelor2.features.welrevik.data.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ResponseUpdateApplicationJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ResponseUpdateApplication>() {
    private val options: JsonReader.Options = JsonReader.Options.of("status")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "status")

    /**
     * Capacity 47 equals the length of the built string.
     */
    override fun toString(): String = buildString(47) {
        append("GeneratedJsonAdapter(").append("ResponseUpdateApplication").append(')')
    }

    override fun fromJson(reader: JsonReader): ResponseUpdateApplication {
        var status: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Skipping both the name and the value keeps the reader aligned for the next
                    // hasNext call.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> status = nullableStringAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return ResponseUpdateApplication(status = status)
    }

    override fun toJson(writer: JsonWriter, value: ResponseUpdateApplication?) {
        // A null instance throws here instead of being written as JSON null.
        if (value == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        writer.beginObject()
        writer.name("status")
        nullableStringAdapter.toJson(writer, value.status)
        writer.endObject()
    }
}
