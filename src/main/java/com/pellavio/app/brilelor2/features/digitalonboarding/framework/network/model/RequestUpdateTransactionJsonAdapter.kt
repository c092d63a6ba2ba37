/*
 * Reads and writes RequestUpdateTransaction as a JSON object with six keys, using one child
 * adapter each for Boolean, Long and nullable String, all obtained from Moshi when the adapter is
 * constructed. fromJson gathers values into nullable locals while walking the object in any key
 * order, skips unknown keys, and then requires success and txn_id before building the object.
 * toJson writes all six keys in the order of the options table.
 */
package com.pellavio.app.brilelor2.features.digitalonboarding.framework.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@OptIn(ExperimentalStdlibApi::class)
class RequestUpdateTransactionJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<RequestUpdateTransaction>() {
    /**
     * 21 characters for "GeneratedJsonAdapter(", 24 for "RequestUpdateTransaction" and 1 for ")"
     * give the capacity of 46.
     */
    public override fun toString(): String = buildString(46) {
        append("GeneratedJsonAdapter(").append("RequestUpdateTransaction").append(')')
    }

    /**
     * Indices 0 to 5 here are the branch numbers in fromJson. For example, "acquirer_signature"
     * selects 5 and an unlisted key selects -1.
     */
    private val options: JsonReader.Options =
            JsonReader.Options.of("success", "txn_id", "acquirer_order_id", "acquirer_payment_id",
        "acquirer", "acquirer_signature")

    /**
     * Boolean::class.java is the primitive boolean class, unlike the javaObjectType used where a
     * nullable Boolean is wanted.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
            emptySet(), "success")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(),
            "txnId")

    /**
     * This single nullable adapter serves all four acquirer properties; its label names only the
     * first.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "acquirerOrderId")

    /**
     * A JSON null for success or txn_id throws unexpectedNull, which reports both the Kotlin name
     * txnId and the JSON name txn_id. A key that is missing throws missingProperty once the object
     * is closed. For example, {"success":true} fails for txnId, while the acquirer fields may be
     * absent and end up null.
     */
    public override fun fromJson(reader: JsonReader): RequestUpdateTransaction {
        var success: Boolean? = null
        var txnId: Long? = null
        var acquirerOrderId: String? = null
        var acquirerPaymentId: String? = null
        var acquirer: String? = null
        var acquirerSignature: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> success = booleanAdapter.fromJson(reader) ?:
                    throw Util.unexpectedNull("success", "success", reader)
                1 -> txnId = longAdapter.fromJson(reader) ?:
                    throw Util.unexpectedNull("txnId", "txn_id", reader)
                2 -> acquirerOrderId = nullableStringAdapter.fromJson(reader)
                3 -> acquirerPaymentId = nullableStringAdapter.fromJson(reader)
                4 -> acquirer = nullableStringAdapter.fromJson(reader)
                5 -> acquirerSignature = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return RequestUpdateTransaction(
            success = success ?: throw Util.missingProperty("success", "success", reader),
            txnId = txnId ?: throw Util.missingProperty("txnId", "txn_id", reader),
            acquirerOrderId = acquirerOrderId,
            acquirerPaymentId = acquirerPaymentId,
            acquirer = acquirer,
            acquirerSignature = acquirerSignature,
        )
    }

    /**
     * The error message points callers to nullSafe() for writing a nullable value. Otherwise the
     * six keys are written in fixed order, and nullable strings are passed through as null.
     */
    public override fun toJson(writer: JsonWriter, value_: RequestUpdateTransaction?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable " +
                    "values.")
        }
        writer.beginObject()
        writer.name("success")
        booleanAdapter.toJson(writer, value_.success)
        writer.name("txn_id")
        longAdapter.toJson(writer, value_.txnId)
        writer.name("acquirer_order_id")
        nullableStringAdapter.toJson(writer, value_.acquirerOrderId)
        writer.name("acquirer_payment_id")
        nullableStringAdapter.toJson(writer, value_.acquirerPaymentId)
        writer.name("acquirer")
        nullableStringAdapter.toJson(writer, value_.acquirer)
        writer.name("acquirer_signature")
        nullableStringAdapter.toJson(writer, value_.acquirerSignature)
        writer.endObject()
    }
}
