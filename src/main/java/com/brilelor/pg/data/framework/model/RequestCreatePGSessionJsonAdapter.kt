/*
 * Reads and writes RequestCreatePGSession as a flat JSON object with Moshi's streaming reader and
 * writer. fromJson stores each known key in a local variable and skips unknown keys. After the
 * closing brace it builds the data class, checking that every non-null property was seen. toJson
 * always writes all six keys in a fixed order, passing each value to one of two shared String
 * adapters.
 */
package com.brilelor.pg.data.framework.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

internal class RequestCreatePGSessionJsonAdapter(moshi: Moshi) :
    JsonAdapter<RequestCreatePGSession>() {
    /**
     * The positions here are the indices that selectName returns, so the when branches 0 to 5
     * depend on this exact order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("total_amount",
        "channel",
        "platform",
        "lob",
        "entity_id",
        "entity_type")

    /**
     * Used for total_amount and entity_id, the two properties that accept JSON null; stringAdapter
     * below serves the four that do not.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "totalAmount")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "channel")

    override fun fromJson(reader: JsonReader): RequestCreatePGSession {
        var totalAmount: String? = null
        var channel: String? = null
        var platform: String? = null
        var lob: String? = null
        var entityId: String? = null
        var entityType: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // If a key appears twice, the later value overwrites the earlier one.
            when (reader.selectName(options)) {
                0 -> totalAmount = nullableStringAdapter.fromJson(reader)
                // An explicit null, as in {"channel": null}, fails here at once, while a missing
                // key fails only when the object is built below.
                1 -> channel = stringAdapter.fromJson(reader) ?: throw unexpectedNull("channel",
                    "channel",
                    reader)
                2 -> platform =
                    stringAdapter.fromJson(reader) ?: throw unexpectedNull("platform",
                        "platform", reader)
                3 -> lob = stringAdapter.fromJson(reader) ?: throw unexpectedNull("lob", "lob",
                    reader)
                4 -> entityId = nullableStringAdapter.fromJson(reader)
                5 -> entityType = stringAdapter.fromJson(reader) ?: throw unexpectedNull("entityType",
                    "entity_type", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Missing required keys are reported only now, so an object without channel throws after
        // the whole object has been read.
        return RequestCreatePGSession(totalAmount = totalAmount,
            channel =
        channel ?: throw missingProperty("channel", "channel", reader),
        platform =
        platform ?: throw missingProperty("platform", "platform", reader),
        lob =
        lob ?: throw missingProperty("lob", "lob", reader),
            entityId = entityId,
            entityType =
            entityType ?: throw missingProperty("entityType", "entity_type", reader))
    }

    override fun toJson(writer: JsonWriter, value_: RequestCreatePGSession?) {
        if (value_ == null) {
            // A null input is rejected rather than written as JSON null.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("total_amount")
        nullableStringAdapter.toJson(writer, value_.totalAmount)
        writer.name("channel")
        stringAdapter.toJson(writer, value_.channel)
        writer.name("platform")
        stringAdapter.toJson(writer, value_.platform)
        writer.name("lob")
        stringAdapter.toJson(writer, value_.lob)
        writer.name("entity_id")
        nullableStringAdapter.toJson(writer, value_.entityId)
        writer.name("entity_type")
        stringAdapter.toJson(writer, value_.entityType)
        writer.endObject()
    }

    /**
     * The capacity 44 is the exact length of the output: 21 characters of prefix, 22 for the class
     * name and one closing parenthesis.
     */
    override fun toString(): String = buildString(44) {
        append("GeneratedJsonAdapter(").append("RequestCreatePGSession").append(')')
    }
}
