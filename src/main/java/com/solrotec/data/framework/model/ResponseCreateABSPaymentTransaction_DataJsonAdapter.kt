/*
 * Maps ResponseCreateABSPaymentTransaction.Data to and from a JSON object with the keys txn_id and
 * acquirer_order_id. Both fields are required. fromJson keeps them in nullable locals and throws
 * on an explicit JSON null as each key is read. After the loop it throws for any key that was
 * never seen. Unknown keys are skipped, and toJson writes both keys in a fixed order.
 */
package com.solrotec.data.framework.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ResponseCreateABSPaymentTransaction_DataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ResponseCreateABSPaymentTransaction.Data>() {

    private val options: Options = Options.of("txn_id", "acquirer_order_id")

    /**
     * Uses the primitive long type, so a JSON value like 42 reads as 42L, and a number that cannot
     * be represented exactly as a long is rejected by the reader.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter<Long>(
        Long::class.javaPrimitiveType!!, emptySet(),
        "txnId"
    )

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter<String>(String::class.java, emptySet(), "acquirerOrderId")

    override fun fromJson(reader: JsonReader): ResponseCreateABSPaymentTransaction.Data {
        // The nullable locals tell "not yet seen" apart from "read"; a non-null txnId after the
        // loop means txn_id was present with a number.
        var txnId: Long? = null
        var acquirerOrderId: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    txnId = longAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("txnId", "txn_id", reader)
                }
                1 -> {
                    acquirerOrderId = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "acquirerOrderId", "acquirer_order_id",
                            reader
                        )
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // txn_id is checked before acquirer_order_id, so when both keys are missing the error
        // names txn_id.
        return ResponseCreateABSPaymentTransaction.Data(
            txnId = txnId ?: throw Util.missingProperty("txnId", "txn_id", reader),
            acquirerOrderId = acquirerOrderId ?: throw Util.missingProperty(
                "acquirerOrderId",
                "acquirer_order_id", reader
            )
        )
    }

    override fun toJson(writer: JsonWriter, value_: ResponseCreateABSPaymentTransaction.Data?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("txn_id")
        longAdapter.toJson(writer, value_.txnId)
        writer.name("acquirer_order_id")
        stringAdapter.toJson(writer, value_.acquirerOrderId)
        writer.endObject()
    }

    override fun toString(): String = buildString(62) {
        append("GeneratedJsonAdapter(").append("ResponseCreateABSPaymentTransaction.Data")
            .append(')')
    }
}
