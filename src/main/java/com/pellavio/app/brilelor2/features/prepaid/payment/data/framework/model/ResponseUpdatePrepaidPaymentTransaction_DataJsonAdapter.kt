/*
 * Converts the Data part of an update-transaction response: order_request_id and
 * order_request_status, both required non-null strings. fromJson matches names by index against
 * options, skips unknown keys and checks that both fields are present only after endObject. toJson
 * writes the fields back in a fixed order through the same String adapter.
 */
package com.pellavio.app.brilelor2.features.prepaid.payment.data.framework.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ResponseUpdatePrepaidPaymentTransaction_DataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ResponseUpdatePrepaidPaymentTransaction.Data>() {

    /**
     * Index 0 is order_request_id and index 1 is order_request_status; the when branches in
     * fromJson depend on this order.
     */
    private val options = JsonReader.Options.of(
        "order_request_id",
        "order_request_status"
    )

    /**
     * This single adapter reads and writes both fields, although it is labelled with only the
     * first field's name.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "orderRequestId")

    override fun toString() = buildString {
        append("GeneratedJsonAdapter(")
        append("ResponseUpdatePrepaidPaymentTransaction.Data")
        append(')')
    }

    override fun fromJson(reader: JsonReader): ResponseUpdatePrepaidPaymentTransaction.Data {
        reader.beginObject()
        var orderRequestId: String? = null
        var orderRequestStatus: String? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null throws at once. Only a missing key reaches the missingProperty check
                // below.
                0 ->
                    orderRequestId = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("orderRequestId", "order_request_id", reader)

                1 ->
                    orderRequestStatus = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("orderRequestStatus", "order_request_status", reader)

                -1 -> {
                    // Unknown name: skip it and its value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // For example, {"order_request_id":"R7","order_request_status":"PAID","x":1} yields
        // Data("R7","PAID"), and the "x" key is skipped. If status is left out, the whole object
        // is read and then this throws.
        return ResponseUpdatePrepaidPaymentTransaction.Data(
            orderRequestId = orderRequestId
                ?: throw Util.missingProperty("orderRequestId", "order_request_id", reader),
            orderRequestStatus = orderRequestStatus
                ?: throw Util.missingProperty("orderRequestStatus", "order_request_status", reader)
        )
    }

    override fun toJson(
        writer: JsonWriter,
        data: ResponseUpdatePrepaidPaymentTransaction.Data?
    ) {
        // Null is rejected instead of being written as JSON null.
        if (data == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        writer.beginObject()
        writer.name("order_request_id")
        // The id is always written before the status, whatever order the input had.
        stringAdapter.toJson(writer, data.orderRequestId)

        writer.name("order_request_status")
        stringAdapter.toJson(writer, data.orderRequestStatus)
        writer.endObject()
    }
}
