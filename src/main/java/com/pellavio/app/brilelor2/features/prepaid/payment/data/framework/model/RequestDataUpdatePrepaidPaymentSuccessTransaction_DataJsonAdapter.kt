/*
 * Converts the inner Data object of a prepaid payment success update between Kotlin and JSON,
 * mapping six snake_case keys to camelCase properties. Writing emits every key in one fixed order.
 * Reading accepts keys in any order, skips unknown ones, and fails unless all six arrive with
 * non-null values. The long, boolean and string adapters are resolved once from the Moshi instance
 * at construction and reused on every call, with one string adapter serving all four string
 * fields.
 */
package com.pellavio.app.brilelor2.features.prepaid.payment.data.framework.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class RequestDataUpdatePrepaidPaymentSuccessTransaction_DataJsonAdapter(moshi: Moshi) :
    JsonAdapter<RequestDataUpdatePrepaidPaymentSuccessTransaction.Data>() {
    /**
     * The capacity 76 equals the label's length: 21 characters for the prefix, 54 for the type
     * name and 1 for the closing parenthesis.
     */
    public override fun toString(): String = buildString(76) {
        append("GeneratedJsonAdapter(").append("RequestDataUpdatePrepaidPaymentSuccessTransaction.Data").append(')')
    }

    /**
     * selectName returns a key's position in this list, so this order must match the indices 0 to
     * 5 in fromJson; reordering it would assign values to the wrong properties.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "txn_id",
        "success",
        "acquirer",
        "acquirer_order_id",
        "acquirer_payment_id",
        "acquirer_signature",
    )

    /**
     * The last argument names the property in error messages raised while resolving the adapter.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(
        Long::class.java,
        emptySet(),
        "txnId",
    )

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(
        Boolean::class.java,
        emptySet(),
        "success",
    )

    /**
     * Shared by acquirer, acquirerOrderId, acquirerPaymentId and acquirerSignature; the name
     * acquirer only labels lookup errors.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "acquirer",
    )

    /**
     * A null value throws instead of being written as JSON null, so callers that need nulls must
     * wrap this adapter with nullSafe.
     */
    public override fun toJson(writer: JsonWriter, `value`: RequestDataUpdatePrepaidPaymentSuccessTransaction.Data?) {
        if (`value` == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("txn_id")
        longAdapter.toJson(writer, `value`.txnId)
        writer.name("success")
        booleanAdapter.toJson(writer, `value`.success)
        writer.name("acquirer")
        stringAdapter.toJson(writer, `value`.acquirer)
        writer.name("acquirer_order_id")
        stringAdapter.toJson(writer, `value`.acquirerOrderId)
        writer.name("acquirer_payment_id")
        stringAdapter.toJson(writer, `value`.acquirerPaymentId)
        writer.name("acquirer_signature")
        stringAdapter.toJson(writer, `value`.acquirerSignature)
        writer.endObject()
    }

    public override fun fromJson(reader: JsonReader):
        RequestDataUpdatePrepaidPaymentSuccessTransaction.Data {
        // Each local stays null until its key is read, which lets the final step tell a missing
        // key from a present one; if a key repeats, its later value overwrites the earlier one.
        var txnId: Long? = null
        var success: Boolean? = null
        var acquirer: String? = null
        var acquirerOrderId: String? = null
        var acquirerPaymentId: String? = null
        var acquirerSignature: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A null result from the adapter throws at once, naming both the Kotlin property
                // and the JSON key.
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

                2 -> acquirer = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "acquirer",
                    "acquirer",
                    reader,
                )

                3 -> acquirerOrderId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "acquirerOrderId",
                    "acquirer_order_id",
                    reader,
                )

                4 -> acquirerPaymentId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "acquirerPaymentId",
                    "acquirer_payment_id",
                    reader,
                )

                5 -> acquirerSignature = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "acquirerSignature",
                    "acquirer_signature",
                    reader,
                )

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Both the name and its value are skipped so the reader lands on the next key;
                    // an unknown key whose value is a nested object or array is skipped whole.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Any key never seen leaves its local null, and the first such property in constructor
        // order throws missingProperty; for example, a body with only txn_id and success fails on
        // acquirer.
        return RequestDataUpdatePrepaidPaymentSuccessTransaction.Data(
            txnId = txnId ?: throw Util.missingProperty("txnId", "txn_id", reader),
            success = success ?: throw Util.missingProperty("success", "success", reader),
            acquirer = acquirer ?: throw Util.missingProperty("acquirer", "acquirer", reader),
            acquirerOrderId = acquirerOrderId ?: throw Util.missingProperty(
                "acquirerOrderId",
                "acquirer_order_id",
                reader,
            ),
            acquirerPaymentId = acquirerPaymentId ?: throw Util.missingProperty(
                "acquirerPaymentId",
                "acquirer_payment_id",
                reader,
            ),
            acquirerSignature = acquirerSignature ?: throw Util.missingProperty(
                "acquirerSignature",
                "acquirer_signature",
                reader,
            ),
        )
    }
}
