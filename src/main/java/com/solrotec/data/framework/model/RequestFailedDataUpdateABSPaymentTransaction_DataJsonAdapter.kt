/*
 * Reads and writes the Data of RequestFailedDataUpdateABSPaymentTransaction as a JSON object with
 * keys txn_id and success. fromJson walks the keys in any order and stores each in a nullable
 * local. It builds Data only after the object closes and both values have been seen. toJson writes
 * the two keys back in a fixed order, and both directions share delegate adapters fetched once
 * from the Moshi instance.
 */
package com.solrotec.data.framework.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class RequestFailedDataUpdateABSPaymentTransaction_DataJsonAdapter(moshi: Moshi) : JsonAdapter<RequestFailedDataUpdateABSPaymentTransaction.Data>() {

    /**
     * Each name's position is the index selectName returns, so 0 must stay txn_id and 1 must stay
     * success to match the when branches in fromJson.
     */
    private val options = JsonReader.Options.of("txn_id", "success")
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "txnId")
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(), "success")

    override fun fromJson(reader: JsonReader): RequestFailedDataUpdateABSPaymentTransaction.Data {
        var txnId: Long? = null
        var success: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A key present with a JSON null value fails here at once, and a repeated key
                // simply overwrites the earlier value.
                0 -> txnId = longAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("txnId", "txn_id", reader)
                1 -> success = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("success", "success", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key absent from the object leaves its local null, so construction throws
        // missingProperty instead of returning a partial Data.
        return RequestFailedDataUpdateABSPaymentTransaction.Data(
                txnId ?: throw Util.missingProperty("txnId", "txn_id", reader),
                success ?: throw Util.missingProperty("success", "success", reader))
    }

    override fun toJson(writer: JsonWriter, value: RequestFailedDataUpdateABSPaymentTransaction.Data?) {
        // Null is refused rather than written as JSON null, and callers needing null must wrap the
        // adapter with nullSafe.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("txn_id")
        longAdapter.toJson(writer, value.txnId)
        writer.name("success")
        booleanAdapter.toJson(writer, value.success)
        writer.endObject()
    }

    /**
     * The capacity is the name length plus 22, which is the 21 characters of GeneratedJsonAdapter(
     * plus the closing parenthesis.
     */
    override fun toString(): String = buildString("RequestFailedDataUpdateABSPaymentTransaction.Data".length + 22) {
                append("GeneratedJsonAdapter(").append("RequestFailedDataUpdateABSPaymentTransaction.Data").append(')')
            }
}
