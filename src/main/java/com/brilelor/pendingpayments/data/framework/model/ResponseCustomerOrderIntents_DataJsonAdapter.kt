/*
 * Reads and writes the Data part of the order-intents response. fromJson collects the four known
 * keys into locals that start null, skips any other key and builds Data once the object closes, so
 * key order in the JSON does not matter. The results list is delegated to a list adapter that
 * Moshi builds for Result elements, and toJson writes the four keys in a fixed order.
 */
package com.brilelor.pendingpayments.data.framework.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

/**
 * Moshi adapter for [ResponseCustomerOrderIntents.Data].
 *
 * Fields: `booking_count` (String?), `order_count` (String?), `results` (List<Result>?),
 * `total_pending_amount` (String?) — all nullable, null when absent.
 */
class ResponseCustomerOrderIntents_DataJsonAdapter(moshi: Moshi) :
    JsonAdapter<ResponseCustomerOrderIntents.Data>() {

    /**
     * Positions here are the indices matched in fromJson: booking_count 0, order_count 1, results
     * 2, total_pending_amount 3; reordering this list without changing the when would swap fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "booking_count",
        "order_count",
        "results",
        "total_pending_amount"
    )

    /**
     * One String adapter is shared by booking_count, order_count and total_pending_amount.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "bookingCount")

    /** `results` is a nullable List<Result>, resolved through a parameterized type. */
    private val nullableListOfResultAdapter: JsonAdapter<List<ResponseCustomerOrderIntents.Data.Result>?> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                ResponseCustomerOrderIntents.Data.Result::class.java
            ),
            emptySet(),
            "results"
        )

    override fun fromJson(reader: JsonReader): ResponseCustomerOrderIntents.Data {
        var bookingCount: String? = null
        var orderCount: String? = null
        var results: List<ResponseCustomerOrderIntents.Data.Result>? = null
        var totalPendingAmount: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> bookingCount = nullableStringAdapter.fromJson(reader)
                1 -> orderCount = nullableStringAdapter.fromJson(reader)
                2 -> results = nullableListOfResultAdapter.fromJson(reader)
                3 -> totalPendingAmount = nullableStringAdapter.fromJson(reader)

                -1 -> {
                    // Unmatched key: consume the name, then its whole value, including any nested
                    // object or array.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Keys absent from the JSON stay null here; e.g. {"results":[]} gives an empty results
        // list and three null strings.
        return ResponseCustomerOrderIntents.Data(
            bookingCount = bookingCount,
            orderCount = orderCount,
            results = results,
            totalPendingAmount = totalPendingAmount
        )
    }

    override fun toJson(writer: JsonWriter, value: ResponseCustomerOrderIntents.Data?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("booking_count")
        nullableStringAdapter.toJson(writer, value.bookingCount)
        writer.name("order_count")
        nullableStringAdapter.toJson(writer, value.orderCount)
        // Result items go through the list adapter, which writes each element with the Result
        // adapter Moshi resolves.
        writer.name("results")
        nullableListOfResultAdapter.toJson(writer, value.results)
        writer.name("total_pending_amount")
        nullableStringAdapter.toJson(writer, value.totalPendingAmount)
        writer.endObject()
    }

    override fun toString(): String =
        StringBuilder(55).append("GeneratedJsonAdapter(").append("ResponseCustomerOrderIntents.Data")
            .append(')').toString()
}
