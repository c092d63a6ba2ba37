/*
 * Converts AutoPayError to and from JSON with Moshi, mapping the single errorMsg key onto a
 * required string. Parsing holds the field in a nullable local and skips unrelated keys. The
 * object is constructed only after the JSON object closes, and parsing fails if errorMsg was null
 * or never seen.
 */
package com.brilelor.autopay.data.model.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class AutoPayErrorJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AutoPayError>() {
    private val options: JsonReader.Options = JsonReader.Options.of("errorMsg")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "errorMsg")

    override fun toString(): String = "GeneratedJsonAdapter(${"AutoPayError"})"

    override fun fromJson(reader: JsonReader): AutoPayError {
        var errorMsg: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit null fails immediately with unexpectedNull, which names both the
                // property and the JSON key.
                0 -> errorMsg = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("errorMsg",
                        "errorMsg", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Both the name and its value of an unknown key are consumed so that reading
                    // stays aligned with the next key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For a missing key, {"code":1} skips code, leaves errorMsg null and throws
        // missingProperty.
        return AutoPayError(
            errorMsg = errorMsg ?: throw Util.missingProperty("errorMsg", "errorMsg", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: AutoPayError?) {
        // This adapter does not serialize nulls, so a null value throws instead.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("errorMsg")
        stringAdapter.toJson(writer, value.errorMsg)
        writer.endObject()
    }
}
