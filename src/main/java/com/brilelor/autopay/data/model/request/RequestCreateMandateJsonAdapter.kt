/*
 * Converts RequestCreateMandate to and from JSON with Moshi, mapping the keys source_identifier_id
 * and upi_id onto sourceId and upiId through one shared String adapter. Reading gathers each field
 * into a nullable local and skips unknown keys. The object is built only after the closing brace,
 * and parsing fails if a field is null or absent.
 */
package com.brilelor.autopay.data.model.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class RequestCreateMandateJsonAdapter(
    moshi: Moshi
) : JsonAdapter<RequestCreateMandate>() {
    /**
     * Key order sets the indices that selectName returns: 0 for source_identifier_id and 1 for
     * upi_id.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("source_identifier_id",
                    "upi_id")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
                    "sourceId")

    override fun toString(): String = "GeneratedJsonAdapter(${"RequestCreateMandate"})"

    override fun fromJson(reader: JsonReader): RequestCreateMandate {
        var sourceId: String? = null
        var upiId: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null fails at once with unexpectedNull rather than leaving
                // sourceId unset; a repeated key overwrites the earlier value.
                0 -> sourceId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sourceId",
                        "source_identifier_id", reader)
                1 -> upiId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("upiId",
                        "upi_id", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping only the name would leave its value unread, so the value is
                    // consumed too, which keeps the reader aligned for the next key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key that never appeared leaves its local null, so missingProperty throws; for example
        // {"upi_id":"a"} fails on sourceId.
        return RequestCreateMandate(
            sourceId = sourceId ?: throw Util.missingProperty("sourceId", "source_identifier_id", reader),
            upiId = upiId ?: throw Util.missingProperty("upiId", "upi_id", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: RequestCreateMandate?) {
        // A null value is rejected rather than written as JSON null; writing nulls needs a
        // nullSafe wrapper.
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
