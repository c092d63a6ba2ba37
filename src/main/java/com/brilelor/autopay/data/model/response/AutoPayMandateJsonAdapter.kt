/*
 * Converts AutoPayMandate to and from JSON. It matches keys against a prebuilt options table and
 * hands each value to a per-type adapter that Moshi supplies when the adapter is constructed.
 * fromJson accepts keys in any order, collects them into nullable locals and skips unknown keys.
 * It then builds the object and throws if a required key was absent or null. toJson writes all six
 * keys in a fixed order, including expiry_at when it is null.
 */
package com.brilelor.autopay.data.model.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class AutoPayMandateJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AutoPayMandate>() {
    /**
     * The order of these names sets the indices that selectName returns in fromJson, from 0 for
     * created_at to 5 for expiry_at, so any reordering here must be matched in the when branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("created_at", "id", "meta_data",
            "selected", "status", "expiry_at")

    /**
     * Used for both createdAt and status.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "createdAt")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java,
            emptySet(), "id")

    private val upiMetaDataAdapter: JsonAdapter<UpiMetaData> =
            moshi.adapter(UpiMetaData::class.java, emptySet(), "metaData")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
            emptySet(), "selected")

    /**
     * Reads the same String type as stringAdapter but allows null, so a JSON null for expiry_at is
     * kept rather than rejected.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "expiryAt")

    override fun fromJson(reader: JsonReader): AutoPayMandate {
        // Each local starts as null, so after the loop null means the key never appeared. For
        // expiryAt, null can also mean the JSON value was null.
        var createdAt: String? = null
        var id: Int? = null
        var metaData: UpiMetaData? = null
        var selected: Boolean? = null
        var status: String? = null
        var expiryAt: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for a required key fails here at once, while a missing key fails
                // later in the constructor call. A repeated key overwrites the earlier value.
                0 -> createdAt =
                        stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("createdAt",
                            "created_at", reader)
                1 -> id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id",
                        "id", reader)
                2 -> metaData = upiMetaDataAdapter.fromJson(reader) ?: throw Util.unexpectedNull("metaData",
                            "meta_data", reader)
                3 -> selected = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("selected",
                            "selected", reader)
                4 -> status = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status",
                            "status", reader)
                5 -> expiryAt = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Both the name and its value are consumed, so the reader is positioned at the
                    // next key for hasNext.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Required fields are checked in argument order. For example, {"id":3,"selected":true}
        // throws missingProperty for createdAt first.
        return AutoPayMandate(
            createdAt = createdAt ?: throw Util.missingProperty("createdAt", "created_at", reader),
            id = id ?: throw Util.missingProperty("id", "id", reader),
            metaData = metaData ?: throw Util.missingProperty("metaData", "meta_data", reader),
            selected = selected ?: throw Util.missingProperty("selected", "selected", reader),
            status = status ?: throw Util.missingProperty("status", "status", reader),
            expiryAt = expiryAt
        )
    }

    override fun toJson(writer: JsonWriter, value: AutoPayMandate?) {
        // Only non-null values can be written; a null value throws here instead of producing JSON
        // null.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("created_at")
        stringAdapter.toJson(writer, value.createdAt)
        writer.name("id")
        intAdapter.toJson(writer, value.id)
        writer.name("meta_data")
        upiMetaDataAdapter.toJson(writer, value.metaData)
        writer.name("selected")
        booleanAdapter.toJson(writer, value.selected)
        writer.name("status")
        stringAdapter.toJson(writer, value.status)
        writer.name("expiry_at")
        nullableStringAdapter.toJson(writer, value.expiryAt)
        writer.endObject()
    }

    override fun toString(): String = buildString(36) {
            append("GeneratedJsonAdapter").append('(').append("AutoPayMandate").append(')')
        }
}
