/*
 * Reads and writes AutoPayError, whose only field, errorMsg, is required and non-null. fromJson
 * scans the object for "errorMsg" and skips other names. It throws if the value is JSON null or
 * the key never appears, and toJson writes the single field.
 */
package com.pellavio.app.brilelor2.features.farmeronboarding.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class AutoPayErrorJsonAdapter(moshi: Moshi) : JsonAdapter<AutoPayError>() {
    private val options: JsonReader.Options = JsonReader.Options.of("errorMsg")

    /**
     * This is a non-null adapter; the null check after each read turns JSON null into a
     * descriptive error naming errorMsg.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "errorMsg",
        )

    override fun toString(): String = "GeneratedJsonAdapter(${AutoPayError::class.java.simpleName})"

    override fun fromJson(reader: JsonReader): AutoPayError {
        var errorMsg: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    errorMsg = stringAdapter.fromJson(reader)
                    // This fails at the point of reading, so {"errorMsg":null} errors before the
                    // object ends.
                    if (errorMsg == null) {
                        throw Util.unexpectedNull(
                            "errorMsg",
                            "errorMsg",
                            reader,
                        )
                    }
                }

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // errorMsg can be null here only when the key was absent; for example, {} throws
        // missingProperty.
        return AutoPayError(
            errorMsg = errorMsg ?: throw Util.missingProperty("errorMsg", "errorMsg", reader),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: AutoPayError?,
    ) {
        if (value == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values.",
            )
        }

        writer.beginObject()
        writer.name("errorMsg")
        stringAdapter.toJson(writer, value.errorMsg)
        writer.endObject()
    }
}
