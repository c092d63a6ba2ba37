/*
 * Reads and writes RequestMetadata as an object with a string "key" and a free-form "value". The
 * key uses a String adapter and must be present and non-null. The value goes through Moshi's
 * adapter for Any, so it may be an object, array, string, number, boolean or null. The value is
 * never checked for presence.
 */
package com.pellavio.app.brilelor2.features.digitalonboarding.framework.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull

class RequestMetadataJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<RequestMetadata>() {
    private val options: JsonReader.Options = JsonReader.Options.of("key", "value")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "key",
        )

    /**
     * Moshi's Any adapter reads objects as maps, arrays as lists and every JSON number as a
     * Double, so {"value": 3} comes back as 3.0.
     */
    private val nullableAnyAdapter: JsonAdapter<Any?> =
        moshi.adapter(
            Any::class.java,
            emptySet(),
            "value",
        )

    override fun toJson(
        writer: JsonWriter,
        value_: RequestMetadata?,
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("key")
        stringAdapter.toJson(writer, value_.key)
        writer.name("value")
        nullableAnyAdapter.toJson(writer, value_.value)
        writer.endObject()
    }

    /**
     * The builder capacity of 37 equals the exact length of the returned label.
     */
    override fun toString(): String =
        StringBuilder(37)
            .append("GeneratedJsonAdapter(")
            .append("RequestMetadata")
            .append(')')
            .toString()

    override fun fromJson(reader: JsonReader): RequestMetadata {
        var key: String? = null
        var value: Any? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 ->
                    key =
                        stringAdapter.fromJson(reader)
                            ?: throw unexpectedNull(
                                "key",
                                "key",
                                reader,
                            )
                // There is no null check here: an explicit null and a missing "value" both leave
                // value as null, so the two cases cannot be told apart after reading.
                1 -> value = nullableAnyAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return RequestMetadata(
            key = key ?: throw missingProperty("key", "key", reader),
            value = value,
        )
    }
}
