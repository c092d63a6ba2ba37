/*
 * Converts RequestCreateABSPaymentTransaction.Data to and from a JSON object with three string
 * keys: amount, order_id and order_type. Reading takes keys in any order into local nullable slots
 * and builds the object only after the JSON object closes. Writing emits the three keys in a fixed
 * order. One string adapter serves every field.
 */
package com.solrotec.data.framework.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class RequestCreateABSPaymentTransaction_DataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<RequestCreateABSPaymentTransaction.Data>() {
    /**
     * The position of each name sets the selectName results 0, 1 and 2 that fromJson matches.
     * Reordering these names without changing the when branches would store values in the wrong
     * fields.
     */
    private val options: JsonReader.Options =
            JsonReader.Options.of("amount", "order_id", "order_type")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "amount")

    
    override fun toString(): String = buildString(61) {
        append("GeneratedJsonAdapter(").append("RequestCreateABSPaymentTransaction.Data").append(')')
    }

    override fun fromJson(reader: JsonReader): RequestCreateABSPaymentTransaction.Data {
        var amount: String? = null
        var orderId: String? = null
        var orderType: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Unknown keys get -1 and are skipped with their values. A repeated known key
            // overwrites the earlier value.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // A JSON null for a known key fails here at once, with a different error than an
                // absent key.
                0 -> amount = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("amount", "amount", reader)
                1 -> orderId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("orderId", "order_id", reader)
                2 -> orderType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("orderType", "order_type", reader)
            }
        }
        reader.endObject()
        // Keys never seen leave their slot null, so an input such as
        // {"amount":"10","order_id":"5"} throws missingProperty for orderType.
        return RequestCreateABSPaymentTransaction.Data(
            amount = amount ?: throw Util.missingProperty("amount", "amount", reader),
            orderId = orderId ?: throw Util.missingProperty("orderId", "order_id", reader),
            orderType = orderType ?: throw Util.missingProperty("orderType", "order_type", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: RequestCreateABSPaymentTransaction.Data?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("amount")
        stringAdapter.toJson(writer, value.amount)
        writer.name("order_id")
        stringAdapter.toJson(writer, value.orderId)
        writer.name("order_type")
        stringAdapter.toJson(writer, value.orderType)
        writer.endObject()
    }
}
