/*
 * Reads and writes the nested Data of a successful payment transaction update as a flat JSON
 * object with six keys. fromJson scans keys in whatever order they arrive and stores each in its
 * own nullable local, skipping keys it does not know. Only after endObject does it check that all
 * six were seen before building Data. toJson emits the same six keys in a fixed order. The Long,
 * Boolean and String delegate adapters are fetched once from Moshi at construction and shared
 * across calls, with the one String adapter serving all four acquirer fields.
 */
package com.solrotec.data.framework.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class RequestSuccessDataUpdateABSPaymentTransaction_DataJsonAdapter(moshi: Moshi) : JsonAdapter<RequestSuccessDataUpdateABSPaymentTransaction.Data>() {

    /**
     * Each name's position is the index selectName returns, so branches 0 through 5 in fromJson
     * depend on this order, and inserting a name mid-list means renumbering them.
     */
    private val options = JsonReader.Options.of("txn_id", "success", "acquirer", "acquirer_order_id",
            "acquirer_payment_id", "acquirer_signature")
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "txnId")
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(), "success")
    /**
     * This single adapter is reused for all four string fields.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "acquirer")

    override fun fromJson(reader: JsonReader): RequestSuccessDataUpdateABSPaymentTransaction.Data {
        // The locals start as null so that, after the loop, null means the key never appeared.
        var txnId: Long? = null
        var success: Boolean? = null
        var acquirer: String? = null
        var acquirerOrderId: String? = null
        var acquirerPaymentId: String? = null
        var acquirerSignature: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // For example, {"success":true,"txn_id":5} takes branch 1 and then branch 0, because
            // key order in the JSON does not matter.
            when (reader.selectName(options)) {
                0 -> txnId = longAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("txnId", "txn_id", reader)
                1 -> success = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("success", "success", reader)
                // A key present with JSON null throws unexpectedNull here, unlike an absent key,
                // which is caught only after the loop.
                2 -> acquirer = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("acquirer", "acquirer", reader)
                3 -> acquirerOrderId = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("acquirerOrderId", "acquirer_order_id", reader)
                4 -> acquirerPaymentId = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("acquirerPaymentId", "acquirer_payment_id", reader)
                5 -> acquirerSignature = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("acquirerSignature", "acquirer_signature", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue discards the whole value, including nested objects or arrays, so
                    // extra keys never break parsing.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Arguments are checked in this order, so a payload missing both acquirer and
        // acquirer_signature fails naming acquirer.
        return RequestSuccessDataUpdateABSPaymentTransaction.Data(
                txnId ?: throw Util.missingProperty("txnId", "txn_id", reader),
                success ?: throw Util.missingProperty("success", "success", reader),
                acquirer ?: throw Util.missingProperty("acquirer", "acquirer", reader),
                acquirerOrderId ?: throw Util.missingProperty("acquirerOrderId", "acquirer_order_id", reader),
                acquirerPaymentId ?: throw Util.missingProperty("acquirerPaymentId", "acquirer_payment_id", reader),
                acquirerSignature ?: throw Util.missingProperty("acquirerSignature", "acquirer_signature", reader))
    }

    override fun toJson(writer: JsonWriter, value: RequestSuccessDataUpdateABSPaymentTransaction.Data?) {
        // Null is refused, and nullSafe is needed to write one.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("txn_id")
        longAdapter.toJson(writer, value.txnId)
        writer.name("success")
        booleanAdapter.toJson(writer, value.success)
        writer.name("acquirer")
        stringAdapter.toJson(writer, value.acquirer)
        writer.name("acquirer_order_id")
        stringAdapter.toJson(writer, value.acquirerOrderId)
        writer.name("acquirer_payment_id")
        stringAdapter.toJson(writer, value.acquirerPaymentId)
        writer.name("acquirer_signature")
        stringAdapter.toJson(writer, value.acquirerSignature)
        writer.endObject()
    }

    /**
     * 22 covers the 21 characters of GeneratedJsonAdapter( plus the closing parenthesis.
     */
    override fun toString(): String = buildString("RequestSuccessDataUpdateABSPaymentTransaction.Data".length + 22) {
                append("GeneratedJsonAdapter(").append("RequestSuccessDataUpdateABSPaymentTransaction.Data").append(')')
            }
}
