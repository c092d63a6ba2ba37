/*
 * Converts between ResponseRepaymentDetail and its ten-key JSON object. fromJson collects each
 * recognised key into a nullable local, skips unknown keys, and constructs the model once the
 * object ends. Three shared adapters cover the three value types. The two date strings must be
 * present and non-null; every other field passes null through. toJson writes all ten keys in a
 * fixed order.
 */
package com.pellavio.app.brilelor2.features.welrevik.data.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ResponseRepaymentDetailJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ResponseRepaymentDetail>() {
    /**
     * Each name's position is the index matched in fromJson's branches, for example "to_date" is
     * 8, so reordering this list requires reordering those branches too.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "emi_eligible_farmers_count", "from_date", "overdue_amount",
        "overdue_farmers_cnt", "paid_amount", "paid_amount_cnt", "pending_amount",
        "pending_amount_cnt", "to_date", "total_demand"
    )

    /**
     * One adapter is shared by all four count fields and passes JSON null through as null.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(
        Int::class.javaObjectType, emptySet(),
        "emiEligibleFarmersCount"
    )

    /**
     * Used for both dates; on its own it can yield null, so callers add an explicit null check.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java, emptySet(),
        "fromDate"
    )

    /**
     * Shared by the four amount fields, for example overdue_amount 1250.5 becomes 1250.5 and JSON
     * null stays null.
     */
    private val nullableDoubleAdapter: JsonAdapter<Double?> =
        moshi.adapter(Double::class.javaObjectType, emptySet(), "overdueAmount")

    override fun toString(): String = "GeneratedJsonAdapter(" + "ResponseRepaymentDetail" + ")"

    /**
     * Every local starts as null, so a nullable field whose key never appears stays null, and a
     * repeated key keeps its last value.
     */
    override fun fromJson(reader: JsonReader): ResponseRepaymentDetail {
        reader.beginObject()
        var emiEligibleFarmersCount: Int? = null
        var fromDate: String? = null
        var overdueAmount: Double? = null
        var overdueFarmersCnt: Int? = null
        var paidAmount: Double? = null
        var paidAmountCnt: Int? = null
        var pendingAmount: Double? = null
        var pendingAmountCnt: Int? = null
        var toDate: String? = null
        var totalDemand: Double? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                // Unlike the dates, a JSON null here is simply stored, leaving the field null.
                0 -> emiEligibleFarmersCount = nullableIntAdapter.fromJson(reader)
                // A null from_date fails immediately at this key, even if a valid from_date
                // appears later in the object.
                1 -> fromDate = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "fromDate", "from_date", reader
                )

                2 -> overdueAmount = nullableDoubleAdapter.fromJson(reader)
                3 -> overdueFarmersCnt = nullableIntAdapter.fromJson(reader)
                4 -> paidAmount = nullableDoubleAdapter.fromJson(reader)
                5 -> paidAmountCnt = nullableIntAdapter.fromJson(reader)
                6 -> pendingAmount = nullableDoubleAdapter.fromJson(reader)
                7 -> pendingAmountCnt = nullableIntAdapter.fromJson(reader)
                8 -> toDate = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "toDate", "to_date", reader
                )

                9 -> totalDemand = nullableDoubleAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // Only the dates can still be missing here; an object lacking to_date fails with
        // missingProperty after the whole object has been read.
        return ResponseRepaymentDetail(
            emiEligibleFarmersCount = emiEligibleFarmersCount,
            fromDate = fromDate ?: throw Util.missingProperty("fromDate", "from_date", reader),
            overdueAmount = overdueAmount,
            overdueFarmersCnt = overdueFarmersCnt,
            paidAmount = paidAmount,
            paidAmountCnt = paidAmountCnt,
            pendingAmount = pendingAmount,
            pendingAmountCnt = pendingAmountCnt,
            toDate = toDate ?: throw Util.missingProperty("toDate", "to_date", reader),
            totalDemand = totalDemand,
        )
    }

    /**
     * A null field is handed to the writer as a null value, so whether its key appears in the
     * output follows the writer's null-serialisation setting.
     */
    override fun toJson(writer: JsonWriter, value_: ResponseRepaymentDetail?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("emi_eligible_farmers_count")
        nullableIntAdapter.toJson(writer, value_.emiEligibleFarmersCount)
        writer.name("from_date")
        stringAdapter.toJson(writer, value_.fromDate)
        writer.name("overdue_amount")
        nullableDoubleAdapter.toJson(writer, value_.overdueAmount)
        writer.name("overdue_farmers_cnt")
        nullableIntAdapter.toJson(writer, value_.overdueFarmersCnt)
        writer.name("paid_amount")
        nullableDoubleAdapter.toJson(writer, value_.paidAmount)
        writer.name("paid_amount_cnt")
        nullableIntAdapter.toJson(writer, value_.paidAmountCnt)
        writer.name("pending_amount")
        nullableDoubleAdapter.toJson(writer, value_.pendingAmount)
        writer.name("pending_amount_cnt")
        nullableIntAdapter.toJson(writer, value_.pendingAmountCnt)
        writer.name("to_date")
        stringAdapter.toJson(writer, value_.toDate)
        writer.name("total_demand")
        nullableDoubleAdapter.toJson(writer, value_.totalDemand)
        writer.endObject()
    }
}
