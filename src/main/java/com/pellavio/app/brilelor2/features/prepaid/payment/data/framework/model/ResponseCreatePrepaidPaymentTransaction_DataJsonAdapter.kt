/*
 * Converts the Data part of a create-prepaid-payment response between JSON and Kotlin, with txn_id
 * read as a Long and acquirer_order_id as a String. fromJson reads the object once, matching each
 * name by index against options, and builds Data only after endObject, so both fields must be
 * present and non-null. Unknown fields are skipped. toJson writes the two fields back in the same
 * fixed order.
 */
package com.pellavio.app.brilelor2.features.prepaid.payment.data.framework.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ResponseCreatePrepaidPaymentTransaction_DataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ResponseCreatePrepaidPaymentTransaction.Data>() {

    /**
     * The indices here (txn_id 0, acquirer_order_id 1) are the branch keys in fromJson, so
     * reordering these names would send values to the wrong variable.
     */
    private val options = JsonReader.Options.of(
        "txn_id",
        "acquirer_order_id"
    )

    private val longAdapter: JsonAdapter<Long> =
        moshi.adapter(Long::class.java, emptySet(), "txnId")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "acquirerOrderId")

    override fun toString() = buildString {
        append("GeneratedJsonAdapter(")
        append("ResponseCreatePrepaidPaymentTransaction.Data")
        append(')')
    }

    override fun fromJson(reader: JsonReader): ResponseCreatePrepaidPaymentTransaction.Data {
        reader.beginObject()
        var txnId: Long? = null
        var acquirerOrderId: String? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null throws unexpectedNull at once, while an absent key throws
                // missingProperty later, so the two cases give different errors.
                0 ->
                    txnId = longAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("txnId", "txn_id", reader)

                1 ->
                    acquirerOrderId = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("acquirerOrderId", "acquirer_order_id", reader)

                -1 -> {
                    // Unknown name: skip it and its value.
                    reader.skipName()
                    // selectName returns -1 without consuming an unmatched name, so the name has
                    // to be skipped before its value.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // A repeated key simply overwrites the variable, so the last value wins; {"txn_id":5}
        // alone is read fully and then fails on acquirer_order_id.
        return ResponseCreatePrepaidPaymentTransaction.Data(
            txnId ?: throw Util.missingProperty("txnId", "txn_id", reader),
            acquirerOrderId
                ?: throw Util.missingProperty("acquirerOrderId", "acquirer_order_id", reader)
        )
    }

    override fun toJson(
        writer: JsonWriter,
        data: ResponseCreatePrepaidPaymentTransaction.Data?
    ) {
        // This throws instead of writing JSON null.
        if (data == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        writer.beginObject()
        writer.name("txn_id")
        // For example, Data(42, "A1") is written as {"txn_id":42,"acquirer_order_id":"A1"}.
        longAdapter.toJson(writer, data.txnId)

        writer.name("acquirer_order_id")
        stringAdapter.toJson(writer, data.acquirerOrderId)
        writer.endObject()
    }
}
