/*
 * Converts ResponseRequestId to and from JSON through one string delegate. Unknown keys are
 * skipped, and the required request_id is checked only after the whole object has been read.
 */
package com.pellavio.app.brilelor2.features.digitalonboarding.framework.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ResponseRequestIdJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ResponseRequestId>() {

    private val options: JsonReader.Options =
        JsonReader.Options.of("request_id")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "requestId")

    /**
     * Capacity 39: 21 prefix characters, 17 for the class name, one closing parenthesis.
     */
    override fun toString(): String =
        buildString(39) {
            append("GeneratedJsonAdapter(").append("ResponseRequestId")
            append(')')
        }

    override fun fromJson(reader: JsonReader): ResponseRequestId? {
        reader.beginObject()
        var requestId: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // JSON null for request_id fails at once, while an absent key fails later at
                    // construction; both throw rather than return null.
                    requestId = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("requestId", "request_id", reader)
                }
            }
        }
        reader.endObject()
        return ResponseRequestId(
            requestId = requestId ?: throw Util.missingProperty("requestId", "request_id", reader)
        )
    }

    /**
     * Writes exactly one key; a null value is refused before the object is opened.
     */
    override fun toJson(writer: JsonWriter, value_: ResponseRequestId?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("request_id")
        stringAdapter.toJson(writer, value_.requestId)
        writer.endObject()
    }
}
