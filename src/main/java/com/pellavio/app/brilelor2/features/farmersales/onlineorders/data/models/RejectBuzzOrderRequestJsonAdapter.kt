/*
 * Reads and writes RejectBuzzOrderRequest as a JSON object with keys status, reason and
 * reject_order_request. fromJson fills one local per key, then requires status and
 * reject_order_request while letting reason stay null. Nested reason objects go through the
 * ReasonItem adapter that the Moshi instance supplies. toJson writes the three keys in fixed order
 * and refuses a null request.
 */
package com.pellavio.app.brilelor2.features.farmersales.onlineorders.data.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class RejectBuzzOrderRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<RejectBuzzOrderRequest>() {
    /**
     * Index order here must match the when branches in fromJson: 0 status, 1 reason, 2
     * reject_order_request.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("status", "reason",
        "reject_order_request")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "status")

    private val nullableReasonItemAdapter: JsonAdapter<ReasonItem?> =
        moshi.adapter(ReasonItem::class.java, emptySet(), "reason")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
        emptySet(), "rejectOrderRequest")

    override fun toString(): String = buildString(44) {
        append("GeneratedJsonAdapter(").append("RejectBuzzOrderRequest").append(')')
    }

    override fun fromJson(reader: JsonReader): RejectBuzzOrderRequest {
        var status: String? = null
        var reason: ReasonItem? = null
        var rejectOrderRequest: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    status = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status",
                        "status", reader)
                }
                1 -> {
                    // A JSON null or a missing key both leave reason null; no error is raised for
                    // it.
                    reason = nullableReasonItemAdapter.fromJson(reader)
                }
                2 -> {
                    // A present-but-null value is reported with both the Kotlin name and the JSON
                    // name, which differ here.
                    rejectOrderRequest = booleanAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("rejectOrderRequest", "reject_order_request",
                                reader)
                }
            }
        }
        reader.endObject()
        // An absent status or reject_order_request throws only after the whole object has been
        // read; there is no default to fall back on.
        return RejectBuzzOrderRequest(
            status = status ?: throw Util.missingProperty("status", "status", reader),
            reason = reason,
            rejectOrderRequest = rejectOrderRequest ?: throw
                    Util.missingProperty("rejectOrderRequest", "reject_order_request",
                        reader),
        )
    }

    /**
     * Throws on a null request rather than writing JSON null; callers that need that must wrap the
     * adapter with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: RejectBuzzOrderRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("status")
        stringAdapter.toJson(writer, value_.status)
        writer.name("reason")
        nullableReasonItemAdapter.toJson(writer, value_.reason)
        writer.name("reject_order_request")
        booleanAdapter.toJson(writer, value_.rejectOrderRequest)
        writer.endObject()
    }
}
