/*
 * Reads and writes ResponseOrderId with Moshi through one string and one primitive long delegate.
 * Because both properties are required, fromJson collects values into nullable locals while
 * scanning and checks them only after the object ends, so the order of keys in the JSON does not
 * matter. Unknown keys are skipped.
 */
package com.pellavio.app.brilelor2.features.digitalonboarding.framework.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ResponseOrderIdJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ResponseOrderId>() {

    private val options: JsonReader.Options =
        JsonReader.Options.of("acquirer_order_id", "txn_id")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "acquirerOrderId")

    /**
     * javaPrimitiveType requests the adapter for primitive long, matching the non-null Long
     * property.
     */
    private val longAdapter: JsonAdapter<Long> =
        moshi.adapter(Long::class.javaPrimitiveType!!, emptySet(), "transactionId")

    /**
     * Capacity 37 equals the label length: 21 prefix characters, 15 for the class name, one
     * closing parenthesis.
     */
    override fun toString(): String =
        buildString(37) {
            append("GeneratedJsonAdapter(").append("ResponseOrderId")
            append(')')
        }

    override fun fromJson(reader: JsonReader): ResponseOrderId? {
        reader.beginObject()
        var acquirerOrderId: String? = null
        var transactionId: Long? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A null from the delegate throws through Util.unexpectedNull, which names
                    // both the Kotlin property and the JSON key.
                    acquirerOrderId = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("acquirerOrderId", "acquirer_order_id", reader)
                }
                1 -> {
                    transactionId = longAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("transactionId", "txn_id", reader)
                }
            }
        }
        reader.endObject()
        // Example: {"txn_id": 5} leaves acquirerOrderId null after the loop, so construction stops
        // with Util.missingProperty for acquirer_order_id.
        return ResponseOrderId(
            acquirerOrderId = acquirerOrderId
                ?: throw Util.missingProperty("acquirerOrderId", "acquirer_order_id", reader),
            transactionId = transactionId
                ?: throw Util.missingProperty("transactionId", "txn_id", reader)
        )
    }

    /**
     * A null value throws before anything is written instead of producing JSON null.
     */
    override fun toJson(writer: JsonWriter, value_: ResponseOrderId?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("acquirer_order_id")
        stringAdapter.toJson(writer, value_.acquirerOrderId)
        writer.name("txn_id")
        longAdapter.toJson(writer, value_.transactionId)
        writer.endObject()
    }
}
