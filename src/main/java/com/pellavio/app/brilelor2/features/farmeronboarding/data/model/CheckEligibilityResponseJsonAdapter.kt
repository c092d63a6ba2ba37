/*
 * Converts CheckEligibilityResponse to and from a JSON object with one key, message. fromJson
 * ignores any other keys and throws if message is absent or null. toJson rejects a null value and
 * writes just that one key.
 */
package com.pellavio.app.brilelor2.features.farmeronboarding.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CheckEligibilityResponseJsonAdapter(moshi: Moshi) : JsonAdapter<CheckEligibilityResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("message")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "message")

    /**
     * 46 matches the result length: 21 prefix characters, 24 for the type name and one
     * parenthesis.
     */
    override fun toString(): String = buildString(46) {
        append("GeneratedJsonAdapter(").append("CheckEligibilityResponse").append(')')
    }

    override fun fromJson(reader: JsonReader): CheckEligibilityResponse {
        var message: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // If message appears more than once, the last value is kept.
                0 -> message = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("message", "message",
                    reader)
                -1 -> {
                    // Unknown key: skip both name and value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // An empty object {} reaches this point with message still null and fails here.
        return CheckEligibilityResponse(
            message = message ?: throw Util.missingProperty("message", "message", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: CheckEligibilityResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("message")
        stringAdapter.toJson(writer, value.message)
        writer.endObject()
    }
}
