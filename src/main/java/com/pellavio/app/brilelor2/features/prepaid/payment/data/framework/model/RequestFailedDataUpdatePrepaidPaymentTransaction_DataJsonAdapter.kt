/*
 * Converts the txn_id and success pair nested under "data" in the failed-update body between
 * Kotlin and JSON. Writing always emits both keys in that order. Reading takes them in any order,
 * ignores other keys, and fails unless both are present with non-null values. The Long and Boolean
 * adapters are resolved from Moshi once, at construction.
 */
package com.pellavio.app.brilelor2.features.prepaid.payment.data.framework.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class RequestFailedDataUpdatePrepaidPaymentTransaction_DataJsonAdapter(moshi: Moshi) : JsonAdapter<RequestFailedDataUpdatePrepaidPaymentTransaction.Data>() {
    /**
     * 75 matches the label length: 21 for the prefix, 53 for the nested type name and 1 for the
     * parenthesis.
     */
    public override fun toString(): String = buildString(75) {
        append("GeneratedJsonAdapter(").append("RequestFailedDataUpdatePrepaidPaymentTransaction.Data").append(')')
    }

    /**
     * Index 0 is txn_id and index 1 is success, matching the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "txn_id",
        "success",
    )

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "txnId")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(), "success")

    /**
     * Passing null throws; wrap with nullSafe to allow it.
     */
    public override fun toJson(writer: JsonWriter, `value`: RequestFailedDataUpdatePrepaidPaymentTransaction.Data?) {
        if (`value` == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("txn_id")
        longAdapter.toJson(writer, `value`.txnId)
        writer.name("success")
        booleanAdapter.toJson(writer, `value`.success)
        writer.endObject()
    }

    public override fun fromJson(reader: JsonReader):
        RequestFailedDataUpdatePrepaidPaymentTransaction.Data {
        // Null here means the key has not been seen yet, which the construction step turns into a
        // missingProperty error.
        var txnId: Long? = null
        var success: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> txnId = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "txnId",
                    "txn_id",
                    reader,
                )

                1 -> success = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "success",
                    "success",
                    reader,
                )

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping both name and value keeps the reader on the next key even when the
                    // unknown value is a nested structure.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example, the input {"txn_id": 5} reads txnId as 5, leaves success null, and throws
        // missingProperty for success.
        return RequestFailedDataUpdatePrepaidPaymentTransaction.Data(
            txnId = txnId ?: throw Util.missingProperty("txnId", "txn_id", reader),
            success = success ?: throw Util.missingProperty("success", "success", reader),
        )
    }
}
