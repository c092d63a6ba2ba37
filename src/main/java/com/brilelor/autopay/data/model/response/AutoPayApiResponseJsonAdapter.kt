/*
 * Converts AutoPayApiResponse to and from JSON with Moshi and hands the nested error object to an
 * AutoPayError adapter obtained from Moshi. Only the error key is read, and every other key is
 * skipped, so the rest of the response body is ignored here.
 */
package com.brilelor.autopay.data.model.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class AutoPayApiResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AutoPayApiResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("error")

    /**
     * Because Moshi supplies this nested adapter, AutoPayError's own rule that errorMsg is
     * required still applies inside an error object that is present.
     */
    private val nullableAutoPayErrorAdapter: JsonAdapter<AutoPayError?> =
            moshi.adapter(AutoPayError::class.java, emptySet(), "error")

    override fun toString(): String = "GeneratedJsonAdapter(${"AutoPayApiResponse"})"

    override fun fromJson(reader: JsonReader): AutoPayApiResponse {
        // If the error key is absent, this stays null, so {} parses to AutoPayApiResponse(null).
        var error: AutoPayError? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> error = nullableAutoPayErrorAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return AutoPayApiResponse(
            error = error
        )
    }

    override fun toJson(writer: JsonWriter, value: AutoPayApiResponse?) {
        // A null response object is rejected instead of being written as JSON null.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("error")
        nullableAutoPayErrorAdapter.toJson(writer, value.error)
        writer.endObject()
    }
}
