/*
 * Converts ResponseCreatedPGSession to and from JSON by handling only its data key and handing the
 * nested object to the Moshi adapter for CreatedSessionData. Any other keys are skipped.
 */
package com.brilelor.pg.data.framework.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class ResponseCreatedPGSessionJsonAdapter(moshi: Moshi) :
    JsonAdapter<ResponseCreatedPGSession>() {
    private val options: JsonReader.Options = JsonReader.Options.of("data")
    /**
     * This adapter is obtained from Moshi at construction, so the nested adapter must be
     * resolvable when this one is built.
     */
    private val nullableCreatedSessionDataAdapter: JsonAdapter<ResponseCreatedPGSession.CreatedSessionData?> =
        moshi.adapter(ResponseCreatedPGSession.CreatedSessionData::class.java,
            emptySet(),
            "data")

    override fun fromJson(reader: JsonReader): ResponseCreatedPGSession {
        var data: ResponseCreatedPGSession.CreatedSessionData? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null and an absent data key both leave data null, which the model allows.
                0 -> data = nullableCreatedSessionDataAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ResponseCreatedPGSession(data = data)
    }

    override fun toJson(writer: JsonWriter, value_: ResponseCreatedPGSession?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        nullableCreatedSessionDataAdapter.toJson(writer, value_.data)
        writer.endObject()
    }

    /**
     * 46 is 21 prefix characters plus 24 for the class name plus the closing parenthesis.
     */
    override fun toString(): String = buildString(46) {
        append("GeneratedJsonAdapter(").append("ResponseCreatedPGSession").append(')')
    }
}
