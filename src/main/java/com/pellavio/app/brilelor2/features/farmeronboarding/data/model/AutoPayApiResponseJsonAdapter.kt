/*
 * Reads and writes AutoPayApiResponse by handing the "error" value to a nullable AutoPayError
 * adapter obtained from the same Moshi instance, so nested error objects follow that adapter's
 * rules. Unknown names are skipped, and a missing key leaves error null. toJson always writes the
 * "error" name, with JSON null when there is no error.
 */
package com.pellavio.app.brilelor2.features.farmeronboarding.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class AutoPayApiResponseJsonAdapter(moshi: Moshi) : JsonAdapter<AutoPayApiResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("error")

    /**
     * This is the nullable variant, so JSON null for "error" yields null instead of an exception.
     */
    private val nullableAutoPayErrorAdapter: JsonAdapter<AutoPayError?> =
        moshi.adapter(
            AutoPayError::class.java,
            emptySet(),
            "error",
        )

    override fun toString(): String = "GeneratedJsonAdapter(${AutoPayApiResponse::class.java.simpleName})"

    override fun fromJson(reader: JsonReader): AutoPayApiResponse {
        var error: AutoPayError? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 ->
                    error = nullableAutoPayErrorAdapter.fromJson(reader)

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        return AutoPayApiResponse(error = error)
    }

    override fun toJson(
        writer: JsonWriter,
        value: AutoPayApiResponse?,
    ) {
        // Writing a null response throws; callers that need JSON null wrap the adapter with
        // nullSafe.
        if (value == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values.",
            )
        }

        writer.beginObject()
        writer.name("error")
        nullableAutoPayErrorAdapter.toJson(writer, value.error)
        writer.endObject()
    }
}
