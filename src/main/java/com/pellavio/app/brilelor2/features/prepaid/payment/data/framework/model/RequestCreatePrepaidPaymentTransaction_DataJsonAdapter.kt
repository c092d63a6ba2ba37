/*
 * Reads and writes RequestCreatePrepaidPaymentTransaction.Data as a flat JSON object holding the
 * strings "amount" and "order_request_id". Both fields go through one shared String adapter.
 * Reading keeps each value in a nullable local, skips unknown keys, and builds Data only after the
 * object closes with both values present. Writing emits the two keys in a fixed order, amount
 * first.
 */
package com.pellavio.app.brilelor2.features.prepaid.payment.data.framework.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class RequestCreatePrepaidPaymentTransaction_DataJsonAdapter(moshi: Moshi) :
    JsonAdapter<RequestCreatePrepaidPaymentTransaction.Data>() {
    /**
     * selectName returns 0 for "amount", 1 for "order_request_id" and -1 for any other name, so
     * these indices must stay in step with the when branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("amount", "order_request_id")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(
        String::class.java, emptySet(), "amount"
    )

    override fun toString(): String {
        return buildString(65) {
            append("GeneratedJsonAdapter(")
            append("RequestCreatePrepaidPaymentTransaction.Data")
            append(')')
        }
    }

    override fun fromJson(reader: JsonReader): RequestCreatePrepaidPaymentTransaction.Data {
        var amount: String? = null
        var orderRequestId: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    amount = stringAdapter.fromJson(reader)
                    if (amount == null) {
                        // The first argument is the Kotlin property and the second is the JSON
                        // key, so the error names both.
                        throw Util.unexpectedNull(
                            "amount",
                            "amount",
                            reader
                        )
                    }
                }

                1 -> {
                    orderRequestId = stringAdapter.fromJson(reader)
                    if (orderRequestId == null) {
                        throw Util.unexpectedNull(
                            "orderRequestId",
                            "order_request_id",
                            reader
                        )
                    }
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping both the name and the value keeps the reader on the next key, even
                    // when the value is a nested object or array.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Missing keys are caught only here, after the whole object is read, so {"amount":"100"}
        // throws for orderRequestId.
        return RequestCreatePrepaidPaymentTransaction.Data(
            amount = amount ?: throw Util.missingProperty("amount", "amount", reader),
            orderRequestId = orderRequestId ?: throw Util.missingProperty(
                "orderRequestId", "order_request_id", reader
            )
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: RequestCreatePrepaidPaymentTransaction.Data?
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("amount")
        stringAdapter.toJson(writer, value_.amount)
        writer.name("order_request_id")
        stringAdapter.toJson(writer, value_.orderRequestId)
        writer.endObject()
    }
}
