/*
 * Reads and writes ResponseAttribute as a JSON object with a single name key. Any other key is
 * skipped, and a missing or null name yields a null field rather than an error.
 */
package com.pellavio.app.brilelor2.features.farmersales.onlineorders.data.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ResponseAttributeJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ResponseAttribute>() {
    private val options: JsonReader.Options = JsonReader.Options.of("name")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "name")

    override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(").append("ResponseAttribute").append(')')
    }

    override fun fromJson(reader: JsonReader): ResponseAttribute {
        var name: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Returns 0 for name and -1 for any other key.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    name = nullableStringAdapter.fromJson(reader)
                }
            }
        }
        reader.endObject()
        // An empty object {} gives ResponseAttribute(name = null).
        return ResponseAttribute(
            name = name,
        )
    }

    /**
     * A null attribute throws; a null name is handed to the string adapter as is.
     */
    override fun toJson(writer: JsonWriter, value_: ResponseAttribute?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.endObject()
    }
}
