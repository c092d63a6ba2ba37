/*
 * Converts UpdateOrderStatusRequest to and from a JSON object with the keys status, reason and
 * reasons. Each value goes through an adapter obtained once from the supplied Moshi instance.
 * fromJson reads keys in any order into locals and skips unknown keys. It builds the object only
 * after endObject, so a status that never appeared fails with a missing-property error. toJson
 * writes all three names in a fixed order and hands null values to the nullable adapters.
 */
package com.pellavio.app.brilelor2.features.farmersales.onlineorders.data.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

public class UpdateOrderStatusRequestJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<UpdateOrderStatusRequest>() {
    /**
     * Indices 0, 1 and 2 match the when branches in fromJson, so reordering these names means
     * renumbering those branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("status", "reason", "reasons")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "status")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "reason")

    private val nullableListOfReasonItemAdapter: JsonAdapter<List<ReasonItem>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, ReasonItem::class.java),
        emptySet(), "reasons")

    override fun toString(): String = buildString(46) {
            append("GeneratedJsonAdapter(").append("UpdateOrderStatusRequest").append(')') }

    override fun fromJson(reader: JsonReader): UpdateOrderStatusRequest {
        var status: String? = null
        var reason: String? = null
        var reasons: List<ReasonItem>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for status throws here instead of being stored, because the
                // constructed property is non-nullable.
                0 -> status = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status",
                        "status", reader)
                1 -> reason = nullableStringAdapter.fromJson(reader)
                2 -> reasons = nullableListOfReasonItemAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Absent reason or reasons simply stay null, while an absent status is reported only at
        // this point.
        return UpdateOrderStatusRequest(
            status = status ?: throw Util.missingProperty("status", "status", reader),
            reason = reason,
            reasons = reasons,
        )
    }

    override fun toJson(writer: JsonWriter, value_: UpdateOrderStatusRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("status")
        stringAdapter.toJson(writer, value_.status)
        writer.name("reason")
        nullableStringAdapter.toJson(writer, value_.reason)
        writer.name("reasons")
        nullableListOfReasonItemAdapter.toJson(writer, value_.reasons)
        writer.endObject()
    }
}
