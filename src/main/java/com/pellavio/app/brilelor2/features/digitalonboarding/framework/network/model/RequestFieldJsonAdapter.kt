/*
 * Maps RequestField to and from a JSON object holding two strings. Both properties go through one
 * shared String adapter, so key and value follow the same conversion rules. fromJson collects each
 * value into a nullable local while looping over the names. It constructs the data class only
 * after endObject, checking that neither value is missing.
 */
package com.pellavio.app.brilelor2.features.digitalonboarding.framework.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull

class RequestFieldJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<RequestField>() {
    /**
     * selectName returns 0 for "key", 1 for "value" and -1 for anything else, and the when below
     * branches on these.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("key", "value")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "key",
        )

    override fun toJson(
        writer: JsonWriter,
        value_: RequestField?,
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Names are always written as key then value, whatever order they had when read.
        writer.beginObject()
        writer.name("key")
        stringAdapter.toJson(writer, value_.key)
        writer.name("value")
        stringAdapter.toJson(writer, value_.value)
        writer.endObject()
    }

    override fun toString(): String =
        StringBuilder(34)
            .append("GeneratedJsonAdapter(")
            .append("RequestField")
            .append(')')
            .toString()

    override fun fromJson(reader: JsonReader): RequestField {
        var key: String? = null
        var value: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // An explicit JSON null for either name throws at once, while an absent name is caught
            // later by missingProperty; {"value":"x"} reads fine here but fails at construction
            // because key stays null.
            when (reader.selectName(options)) {
                0 ->
                    key =
                        stringAdapter.fromJson(reader)
                            ?: throw unexpectedNull(
                                "key",
                                "key",
                                reader,
                            )
                1 ->
                    value =
                        stringAdapter.fromJson(reader)
                            ?: throw unexpectedNull(
                                "value__",
                                "value",
                                reader,
                            )
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return RequestField(
            key = key ?: throw missingProperty("key", "key", reader),
            value = value ?: throw missingProperty("value__", "value", reader),
        )
    }
}
