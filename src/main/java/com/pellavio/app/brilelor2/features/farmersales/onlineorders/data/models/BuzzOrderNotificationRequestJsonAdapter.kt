/*
 * Converts BuzzOrderNotificationRequest to and from the JSON object {"order_request_id": "..."}.
 * Writing needs a non-null request. Reading ignores every other key and requires order_request_id
 * to be present with a non-null string.
 */
package com.pellavio.app.brilelor2.features.farmersales.onlineorders.data.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class BuzzOrderNotificationRequestJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<BuzzOrderNotificationRequest>() {
    /**
     * The only name is order_request_id, so selectName returns either 0 or -1 for unknown keys.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("order_request_id")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "orderRequestId")

    override fun toJson(
        writer: JsonWriter,
        `value`: BuzzOrderNotificationRequest?,
    ) {
        // Only a non-null request can be written; a caller that may hold null has to wrap the
        // adapter with nullSafe().
        if (value == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values.",
            )
        }
        writer.beginObject()
        writer.name("order_request_id")
        stringAdapter.toJson(writer, value.orderRequestId)
        writer.endObject()
    }

    override fun toString(): String {
        // The capacity 50 is the exact length of the result: 21 for the prefix, 28 for the class
        // name and 1 for ')'.
        val sb = StringBuilder(50).append("GeneratedJsonAdapter(").append("BuzzOrderNotificationRequest").append(')')
        return sb.toString()
    }

    override fun fromJson(reader: JsonReader): BuzzOrderNotificationRequest {
        reader.beginObject()
        var orderRequestId: String? = null
        while (reader.hasNext()) {
            val index = reader.selectName(options)
            // Unknown keys are skipped together with their values, however deeply nested those
            // values are.
            if (index == -1) {
                reader.skipName()
                reader.skipValue()
                continue
            }
            when (index) {
                0 -> {
                    // A JSON null value throws at once. If the key repeats, the last non-null
                    // value wins.
                    orderRequestId =
                        stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "orderRequestId",
                                "order_request_id",
                                reader,
                            )
                }
            }
        }
        reader.endObject()
        // An empty object {} reaches this point with orderRequestId still null, so missingProperty
        // is thrown.
        return BuzzOrderNotificationRequest(
            orderRequestId =
                orderRequestId
                    ?: throw Util.missingProperty("orderRequestId", "order_request_id", reader),
        )
    }
}
