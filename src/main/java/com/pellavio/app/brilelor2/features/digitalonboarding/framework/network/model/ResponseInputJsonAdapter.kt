/*
 * Reads and writes ResponseInput with Moshi's streaming API, and both strings must be present and
 * non-null. fromJson fills two nullable locals by option index, then checks them after the object
 * closes. toJson writes key then value.
 */
package com.pellavio.app.brilelor2.features.digitalonboarding.framework.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ResponseInputJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ResponseInput>() {

    /**
     * Index 0 is key and index 1 is value, and these match the when branches in fromJson.
     */
    private val options =
        JsonReader.Options.of("key", "value")

    /**
     * One non-null string adapter serves both properties.
     */
    private val stringAdapter =
        moshi.adapter<String>(String::class.java, emptySet(), "key")

    override fun toString(): String = "GeneratedJsonAdapter(ResponseInput)"

    override fun fromJson(reader: JsonReader): ResponseInput {
        var key: String? = null
        var value: String? = null

        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown names and their values are skipped, so extra fields do not fail the
                    // parse.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    key = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("key", "key", reader)
                }

                1 -> {
                    // An explicit null value throws, and the error reports the property as
                    // "value__".
                    value = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "value__",
                            "value",
                            reader
                        )
                }
            }
        }

        reader.endObject()

        // A missing key or value throws. For example, {"key":"a"} fails on value.
        return ResponseInput(
            key = key ?: throw Util.missingProperty("key", "key", reader),
            value = value ?: throw Util.missingProperty("value__", "value", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: ResponseInput?) {
        // A null instance is rejected, and nullSafe() is needed to write null.
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }

        writer.beginObject()

        writer.name("key")
        stringAdapter.toJson(writer, value_.key)

        writer.name("value")
        stringAdapter.toJson(writer, value_.value)

        writer.endObject()
    }
}
