/*
 * Maps ResponseTicketCreated to and from a one-key JSON object. The Kotlin property is spelled Id
 * while the JSON key is id, so error messages cite both spellings.
 */
package com.pellavio.app.brilelor2.features.digitalonboarding.framework.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ResponseTicketCreatedJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ResponseTicketCreated>() {

    private val options: JsonReader.Options = JsonReader.Options.of("id")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "Id")

    /**
     * Capacity 43 matches the label length: 21 prefix characters, 21 for the class name, and the
     * closing parenthesis.
     */
    override fun toString(): String =
        buildString(43) {
            append("GeneratedJsonAdapter(").append("ResponseTicketCreated")
            append(')')
        }

    override fun fromJson(reader: JsonReader): ResponseTicketCreated? {
        reader.beginObject()
        var id: String? = null
        while (reader.hasNext()) {
            // Any key other than id is skipped together with its value, including nested objects
            // or arrays.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    id = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("Id", "id", reader)
                }
            }
        }
        reader.endObject()
        // Example: an empty object {} passes the loop untouched, so id is still null and
        // missingProperty throws here.
        return ResponseTicketCreated(
            Id = id ?: throw Util.missingProperty("Id", "id", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: ResponseTicketCreated?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.Id)
        writer.endObject()
    }
}
