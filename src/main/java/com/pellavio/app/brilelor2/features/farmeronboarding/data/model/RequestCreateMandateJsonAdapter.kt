/*
 * Converts RequestCreateMandate to and from a JSON object with the keys source_identifier_id and
 * upi_id. fromJson skips unknown keys. It throws unexpectedNull if either value is null and
 * missingProperty if either key is absent. toJson writes both keys in the same order.
 */
package com.pellavio.app.brilelor2.features.farmeronboarding.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class RequestCreateMandateJsonAdapter(
    moshi: Moshi
) : JsonAdapter<RequestCreateMandate>() {
    /**
     * Index 0 is source_identifier_id and index 1 is upi_id, matching the when branches in
     * fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("source_identifier_id",
        "upi_id")

    /**
     * Both fields are non-null strings, so this one adapter serves both sourceId and upiId.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "sourceId")

    override fun toString(): String = buildString(42) {
        append("GeneratedJsonAdapter(").append("RequestCreateMandate").append(')')
    }

    override fun fromJson(reader: JsonReader): RequestCreateMandate {
        var sourceId: String? = null
        var upiId: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> sourceId = stringAdapter.fromJson(reader) ?: throw
                        unexpectedNull("sourceId", "source_identifier_id", reader)
                // A repeated upi_id key overwrites the earlier value; only a null value throws
                // here.
                1 -> upiId = stringAdapter.fromJson(reader) ?: throw unexpectedNull("upiId",
                    "upi_id", reader)
            }
        }
        reader.endObject()
        // Both checks run after endObject, so an error names the property that never appeared in
        // the object.
        return RequestCreateMandate(
            sourceId = sourceId ?: throw missingProperty("sourceId",
                "source_identifier_id", reader),
            upiId = upiId ?: throw missingProperty("upiId", "upi_id", reader)
        )
    }

    /**
     * Throws on a null value instead of writing JSON null; nullSafe() is needed for nullable use.
     */
    override fun toJson(writer: JsonWriter, value: RequestCreateMandate?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("source_identifier_id")
        stringAdapter.toJson(writer, value.sourceId)
        writer.name("upi_id")
        stringAdapter.toJson(writer, value.upiId)
        writer.endObject()
    }
}
