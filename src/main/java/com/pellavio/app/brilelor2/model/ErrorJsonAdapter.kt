/*
 * Reads and writes Error objects as JSON objects for Moshi, handing each string field to a
 * nullable String adapter obtained from the supplied Moshi instance.
 */
package com.pellavio.app.brilelor2.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ErrorJsonAdapter(moshi: Moshi) : JsonAdapter<Error>() {
    /**
     * Index order matters: selectName returns 0 for category and 1 for message, matching the when
     * branches below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("category", "message")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java, kotlin.collections.emptySet(), "category"
    )

    override fun toString(): String = buildString(27) { append("GeneratedJsonAdapter(").append("Error").append(')') }

    override fun fromJson(reader: JsonReader): Error {
        var category: String? = null
        var message: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    category = nullableStringAdapter.fromJson(reader)
                }
                1 -> {
                    message = nullableStringAdapter.fromJson(reader)
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Keys missing from the JSON leave the matching field null.
        return Error(
            category = category,
            message = message
        )
    }

    override fun toJson(writer: JsonWriter, value: Error?) {
        // Null is refused here; writing a nullable Error requires wrapping this adapter with
        // nullSafe().
        value ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("category")
        nullableStringAdapter.toJson(writer, value.category)
        writer.name("message")
        nullableStringAdapter.toJson(writer, value.message)
        writer.endObject()
    }
}
