/*
 * Maps one entry of the order-intents results array between JSON and Result, covering nine keys.
 * Eight keys share a single String adapter and payment_expiry uses a boxed Long adapter. fromJson
 * fills one local per key, skips any unknown key and builds Result after the object ends, and
 * toJson writes all nine names in the order of the options list.
 */
package com.brilelor.pendingpayments.data.framework.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * Moshi adapter for [ResponseCustomerOrderIntents.Data.Result].
 *
 * All nine fields are nullable and null when absent; the numeric one (`payment_expiry`) is a
 * `Long?`, never a primitive.
 */
class ResponseCustomerOrderIntents_Data_ResultJsonAdapter(moshi: Moshi) :
    JsonAdapter<ResponseCustomerOrderIntents.Data.Result>() {

    /**
     * The list position is the number fromJson switches on, amount 0 through partner_id 8, so both
     * must change together.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "amount",
        "booking_count",
        "coordinator_name",
        "coordinator_phone",
        "name",
        "order_count",
        "payment_expiry",
        "ib_customer_id",
        "partner_id"
    )

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "amount")

    /**
     * Boxed Long type, so a JSON null for payment_expiry yields null rather than an error.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> =
        moshi.adapter(Long::class.javaObjectType, emptySet(), "paymentExpiry")

    override fun fromJson(reader: JsonReader): ResponseCustomerOrderIntents.Data.Result {
        var amount: String? = null
        var bookingCount: String? = null
        var coordinatorName: String? = null
        var coordinatorPhone: String? = null
        var name: String? = null
        var orderCount: String? = null
        var paymentExpiry: Long? = null
        var ibCustomerId: String? = null
        var partnerId: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // A key repeated in one object keeps its last value, since each match simply reassigns
            // the local.
            when (reader.selectName(options)) {
                0 -> amount = nullableStringAdapter.fromJson(reader)
                1 -> bookingCount = nullableStringAdapter.fromJson(reader)
                2 -> coordinatorName = nullableStringAdapter.fromJson(reader)
                3 -> coordinatorPhone = nullableStringAdapter.fromJson(reader)
                4 -> name = nullableStringAdapter.fromJson(reader)
                5 -> orderCount = nullableStringAdapter.fromJson(reader)
                // The only non-string key; a value such as 42 becomes 42L.
                6 -> paymentExpiry = nullableLongAdapter.fromJson(reader)
                7 -> ibCustomerId = nullableStringAdapter.fromJson(reader)
                8 -> partnerId = nullableStringAdapter.fromJson(reader)

                -1 -> {
                    // Unknown keys, such as any extra field the server sends, are consumed name
                    // first and then value, so parsing continues with the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Any of the nine keys missing from the object leaves its property null; {} yields a
        // Result with every field null.
        return ResponseCustomerOrderIntents.Data.Result(
            amount = amount,
            bookingCount = bookingCount,
            coordinatorName = coordinatorName,
            coordinatorPhone = coordinatorPhone,
            name = name,
            orderCount = orderCount,
            paymentExpiry = paymentExpiry,
            ibCustomerId = ibCustomerId,
            partnerId = partnerId
        )
    }

    override fun toJson(writer: JsonWriter, value: ResponseCustomerOrderIntents.Data.Result?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Names are written even when the value is null; whether the pair then appears as null
        // depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("amount")
        nullableStringAdapter.toJson(writer, value.amount)
        writer.name("booking_count")
        nullableStringAdapter.toJson(writer, value.bookingCount)
        writer.name("coordinator_name")
        nullableStringAdapter.toJson(writer, value.coordinatorName)
        writer.name("coordinator_phone")
        nullableStringAdapter.toJson(writer, value.coordinatorPhone)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value.name)
        writer.name("order_count")
        nullableStringAdapter.toJson(writer, value.orderCount)
        writer.name("payment_expiry")
        nullableLongAdapter.toJson(writer, value.paymentExpiry)
        writer.name("ib_customer_id")
        nullableStringAdapter.toJson(writer, value.ibCustomerId)
        writer.name("partner_id")
        nullableStringAdapter.toJson(writer, value.partnerId)
        writer.endObject()
    }

    /**
     * The capacity is only a sizing hint; the returned text is
     * GeneratedJsonAdapter(ResponseCustomerOrderIntents.Data.Result).
     */
    override fun toString(): String =
        StringBuilder(62).append("GeneratedJsonAdapter(")
            .append("ResponseCustomerOrderIntents.Data.Result").append(')').toString()
}
