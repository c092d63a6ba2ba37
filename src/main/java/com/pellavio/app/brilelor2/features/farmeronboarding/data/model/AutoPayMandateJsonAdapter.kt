/*
 * Converts AutoPayMandate to and from a JSON object whose snake_case keys map to its properties.
 * Field adapters are fetched once from the Moshi instance at construction, and both directions
 * reuse them. fromJson reads the keys in any order into nullable locals, then builds the object,
 * throwing if a required key was absent or held null. toJson writes all six keys in a fixed order.
 * Only expiry_at may be null or missing.
 */
package com.pellavio.app.brilelor2.features.farmeronboarding.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class AutoPayMandateJsonAdapter(moshi: Moshi) : JsonAdapter<AutoPayMandate>() {
    /**
     * selectName returns the position of the matched key in this list, so this order must match
     * the branch numbers in fromJson: created_at is 0 and expiry_at is 5.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("created_at", "id", "meta_data",
        "selected", "status", "expiry_at")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "createdAt")

    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "id")

    private val upiMetaDataAdapter: JsonAdapter<UpiMetaData> =
        moshi.adapter(UpiMetaData::class.java, emptySet(), "metaData")

    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "selected")

    /**
     * Same String type as stringAdapter, but typed as nullable so expiry_at can be read and
     * written as null.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "expiryAt")

    /**
     * The capacity 36 is the exact length of the result: 21 characters of prefix, 14 for the type
     * name and one closing parenthesis.
     */
    override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(").append("AutoPayMandate").append(')')
    }

    override fun fromJson(reader: JsonReader): AutoPayMandate {
        var createdAt: String? = null
        var id: Int? = null
        var metaData: UpiMetaData? = null
        var selected: Boolean? = null
        var status: String? = null
        var expiryAt: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A repeated key overwrites the earlier value, so the last occurrence wins. An
                // explicit JSON null for a required key fails here rather than at construction.
                0 -> createdAt = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("createdAt",
                    "created_at", reader)
                1 -> id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                2 -> metaData = upiMetaDataAdapter.fromJson(reader) ?: throw Util.unexpectedNull("metaData",
                    "meta_data", reader)
                3 -> selected = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("selected",
                    "selected", reader)
                4 -> status = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status", "status",
                    reader)
                // Null and absent both leave expiryAt null, so the two cases can't be told apart
                // afterwards.
                5 -> expiryAt = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown key: skip both name and value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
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
        // A null expiryAt is still passed to the writer. Whether the key then appears with null or
        // is dropped depends on the writer's serializeNulls setting.
        nullableStringAdapter.toJson(writer, value.expiryAt)
        writer.endObject()
    }
}
