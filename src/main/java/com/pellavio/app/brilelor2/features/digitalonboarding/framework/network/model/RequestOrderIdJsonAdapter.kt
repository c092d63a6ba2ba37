/*
 * Serializes RequestOrderId as an object with "amount", "order_id" and "order_type", mapping the
 * snake_case JSON names onto camelCase properties. A primitive double adapter handles the amount,
 * and one String adapter is shared by both string fields. fromJson keeps one nullable local per
 * property and fills them in whatever order the names arrive. It builds the model only after the
 * object ends, throwing if any of the three was absent or null.
 */
package com.pellavio.app.brilelor2.features.digitalonboarding.framework.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull

class RequestOrderIdJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<RequestOrderId>() {
    /**
     * The positions here fix the indices selectName returns: amount 0, order_id 1, order_type 2,
     * and -1 for any other name.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("amount", "order_id", "order_type")

    /**
     * The primitive double type is requested so the adapter reads and writes a plain number; the
     * non-null assertion holds because Double always has a primitive counterpart on the JVM.
     */
    private val doubleAdapter: JsonAdapter<Double> =
        moshi.adapter(
            Double::class.javaPrimitiveType!!,
            emptySet(),
            "amount",
        )

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "orderId",
        )

    override fun toJson(
        writer: JsonWriter,
        value_: RequestOrderId?,
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("amount")
        doubleAdapter.toJson(writer, value_.amount)
        writer.name("order_id")
        stringAdapter.toJson(writer, value_.orderId)
        writer.name("order_type")
        stringAdapter.toJson(writer, value_.orderType)
        writer.endObject()
    }

    override fun toString(): String =
        StringBuilder(36)
            .append("GeneratedJsonAdapter(")
            .append("RequestOrderId")
            .append(')')
            .toString()

    override fun fromJson(reader: JsonReader): RequestOrderId {
        var amount: Double? = null
        var orderId: String? = null
        var orderType: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 ->
                    amount =
                        doubleAdapter.fromJson(reader)
                            ?: throw unexpectedNull(
                                "amount",
                                "amount",
                                reader,
                            )
                // Each error pairs the Kotlin property with its JSON name, so a null "order_id" is
                // reported against orderId.
                1 ->
                    orderId =
                        stringAdapter.fromJson(reader)
                            ?: throw unexpectedNull(
                                "orderId",
                                "order_id",
                                reader,
                            )
                2 ->
                    orderType =
                        stringAdapter.fromJson(reader)
                            ?: throw unexpectedNull(
                                "orderType",
                                "order_type",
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
        // For {"order_id":"A1","amount":5} the loop sets amount to 5.0 and orderId to "A1", but
        // orderType is still null, so missingProperty throws.
        return RequestOrderId(
            amount = amount ?: throw missingProperty("amount", "amount", reader),
            orderId = orderId ?: throw missingProperty("orderId", "order_id", reader),
            orderType = orderType ?: throw missingProperty("orderType", "order_type", reader),
        )
    }
}
