/*
 * Reads and writes OrderRejectionReasonItem as a JSON object with required string keys reason and
 * code, using one String adapter for both. Reading rejects an explicit null as soon as it is read.
 * A missing key is rejected only after the whole object is consumed. Both failures name the key in
 * the exception, and unknown keys are skipped.
 */
package com.pellavio.app.brilelor2.features.farmersales.onlineorders.data.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class OrderRejectionReasonItemJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<OrderRejectionReasonItem>() {
    private val options: JsonReader.Options = JsonReader.Options.of("reason", "code")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "reason")

    override fun toString(): String = buildString(46) {
        append("GeneratedJsonAdapter(").append("OrderRejectionReasonItem").append(')')
    }

    override fun fromJson(reader: JsonReader): OrderRejectionReasonItem {
        var reason: String? = null
        var code: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Example: {"reason":null} throws here via unexpectedNull, whereas {} reaches the
                // missingProperty check below.
                0 -> reason =
                    stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("reason", "reason", reader)

                1 -> code =
                    stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("code", "code", reader)

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Arguments are checked left to right, so when both keys are missing the error names
        // reason.
        return OrderRejectionReasonItem(
            reason ?: throw Util.missingProperty("reason", "reason", reader),
            code ?: throw Util.missingProperty("code", "code", reader),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: OrderRejectionReasonItem?,
    ) {
        // Both fields are non-null, so writing always emits two string values.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("reason")
        stringAdapter.toJson(writer, value.reason)
        writer.name("code")
        stringAdapter.toJson(writer, value.code)
        writer.endObject()
    }
}
