/*
 * Converts ResponsePendingPaymentSummary to and from JSON with Moshi's streaming reader and
 * writer. The constructor builds a name table and one delegate adapter per value type. fromJson
 * and toJson both walk the same eight snake_case keys through those delegates. Reading collects
 * values into local variables and builds the object only after the closing brace, while writing
 * emits every key in a fixed order.
 */
package com.brilelor.pendingpayments.data.framework.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ResponsePendingPaymentSummaryJsonAdapter(moshi: Moshi) : JsonAdapter<ResponsePendingPaymentSummary>() {
    /**
     * selectName returns the index of a matched name in this list, so its order must match the
     * when branches 0 to 7 in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("current_order", "open_intent_count",
            "payment_expiry", "total_pending_amount", "item_count", "amount_to_allocate",
            "can_allocate_funds", "additional_intent_count")

    private val nullableResponseCurrentOrderAdapter:
            JsonAdapter<ResponseCurrentOrder?> =
            moshi.adapter(ResponseCurrentOrder::class.java, emptySet(), "currentOrder")

    /**
     * Boxed Java types let these delegates read and write JSON null, and this Int adapter is
     * shared by all three Int fields.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
            moshi.adapter(Int::class.javaObjectType, emptySet(), "openIntentCount")

    private val nullableLongAdapter: JsonAdapter<Long?> =
            moshi.adapter(Long::class.javaObjectType, emptySet(), "paymentExpiry")

    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "totalPendingAmount")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
            moshi.adapter(Boolean::class.javaObjectType, emptySet(), "canAllocateFunds")

    override fun fromJson(reader: JsonReader): ResponsePendingPaymentSummary {
        // Every field starts null, so a key absent from the input stays null, and a key that
        // repeats keeps its last value.
        var currentOrder: ResponseCurrentOrder? = null
        var openIntentCount: Int? = null
        var paymentExpiry: Long? = null
        var totalPendingAmount: String? = null
        var itemCount: Int? = null
        var amountToAllocate: String? = null
        var canAllocateFunds: Boolean? = null
        var additionalIntentCount: Int? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // For input {"item_count":3,"extra":true} this returns 4, which sets itemCount to 3,
            // and then returns -1 for the unknown name.
            when (reader.selectName(options)) {
                0 -> currentOrder = nullableResponseCurrentOrderAdapter.fromJson(reader)
                1 -> openIntentCount = nullableIntAdapter.fromJson(reader)
                2 -> paymentExpiry = nullableLongAdapter.fromJson(reader)
                3 -> totalPendingAmount = nullableStringAdapter.fromJson(reader)
                4 -> itemCount = nullableIntAdapter.fromJson(reader)
                5 -> amountToAllocate = nullableStringAdapter.fromJson(reader)
                6 -> canAllocateFunds = nullableBooleanAdapter.fromJson(reader)
                7 -> additionalIntentCount = nullableIntAdapter.fromJson(reader)
                -1 -> {
                    // An unmatched name must be consumed along with its value, or the next
                    // selectName would read the value as a name.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ResponsePendingPaymentSummary(currentOrder, openIntentCount, paymentExpiry,
                totalPendingAmount, itemCount, amountToAllocate, canAllocateFunds,
                additionalIntentCount)
    }

    override fun toJson(writer: JsonWriter, value: ResponsePendingPaymentSummary?) {
        // Rejects a null object rather than writing JSON null.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Each key is written even when its value is null; whether that key then appears depends
        // on the writer's serializeNulls setting.
        writer.name("current_order")
        nullableResponseCurrentOrderAdapter.toJson(writer, value.currentOrder)
        writer.name("open_intent_count")
        nullableIntAdapter.toJson(writer, value.openIntentCount)
        writer.name("payment_expiry")
        nullableLongAdapter.toJson(writer, value.paymentExpiry)
        writer.name("total_pending_amount")
        nullableStringAdapter.toJson(writer, value.totalPendingAmount)
        writer.name("item_count")
        nullableIntAdapter.toJson(writer, value.itemCount)
        writer.name("amount_to_allocate")
        nullableStringAdapter.toJson(writer, value.amountToAllocate)
        writer.name("can_allocate_funds")
        nullableBooleanAdapter.toJson(writer, value.canAllocateFunds)
        writer.name("additional_intent_count")
        nullableIntAdapter.toJson(writer, value.additionalIntentCount)
        writer.endObject()
    }

    override fun toString(): String {
        // The 51 is only an initial capacity for the builder's buffer.
        return buildString(51) {
            append("GeneratedJsonAdapter(")
            append("ResponsePendingPaymentSummary")
            append(')')
        }
    }
}
