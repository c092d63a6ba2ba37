/*
 * Converts between ResponseCreditProgramSummary.Repayment and a JSON object with two required and
 * two optional string fields. farmers_repayment_not_done and farmer_repayment_remaining_amount go
 * through a non-null String adapter and must be present and non-null. total_repaid_amount and
 * total_outstanding_amount go through a nullable one, so an absent key and an explicit null both
 * leave them null. toJson writes all four keys in the same order as the options table.
 */
package com.pellavio.app.brilelor2.features.welrevik.data.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class ResponseCreditProgramSummary_RepaymentJsonAdapter(moshi: Moshi) :
    JsonAdapter<ResponseCreditProgramSummary.Repayment>() {
    /**
     * The first key is farmers_repayment_not_done in the plural, unlike the property
     * farmerRepaymentNotDone; matching is exact, so a farmer_repayment_not_done key would be
     * skipped as unknown and the field then reported missing.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "farmers_repayment_not_done",
        "farmer_repayment_remaining_amount",
        "total_repaid_amount",
        "total_outstanding_amount",
    )

    /**
     * Used only for the two required fields, where a null result is turned into an error.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "farmerRepaymentNotDone",
    )

    /**
     * Same String type as stringAdapter but declared as String?, so its null result for a JSON
     * null is stored as it is instead of being treated as an error.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "totalRepaidAmount",
    )

    /**
     * Capacity 60 is the exact label length: 21 prefix characters, 38 for the qualified type name
     * and one closing parenthesis.
     */
    override fun toString(): String = buildString(60) {
        append("GeneratedJsonAdapter(")
            .append("ResponseCreditProgramSummary.Repayment")
            .append(')')
    }

    override fun fromJson(reader: JsonReader): ResponseCreditProgramSummary.Repayment {
        reader.beginObject()
        var farmerRepaymentNotDone: String? = null
        var farmerRepaymentRemainingAmount: String? = null
        var totalRepaidAmount: String? = null
        var totalOutstandingAmount: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    farmerRepaymentNotDone =
                        stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "farmerRepaymentNotDone",
                            "farmers_repayment_not_done",
                            reader,
                        )
                }
                1 -> {
                    farmerRepaymentRemainingAmount =
                        stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "farmerRepaymentRemainingAmount",
                            "farmer_repayment_remaining_amount",
                            reader,
                        )
                }
                2 -> {
                    // There is no elvis here, so a JSON null and a missing key both leave
                    // totalRepaidAmount null, and the constructor accepts that.
                    totalRepaidAmount = nullableStringAdapter.fromJson(reader)
                }
                3 -> {
                    totalOutstandingAmount = nullableStringAdapter.fromJson(reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Only the first two properties are checked for absence; the two totals are passed through
        // even while still null.
        return ResponseCreditProgramSummary.Repayment(farmerRepaymentNotDone = farmerRepaymentNotDone
            ?: throw Util.missingProperty(
                "farmerRepaymentNotDone",
                "farmers_repayment_not_done",
                reader,
            ),
            farmerRepaymentRemainingAmount = farmerRepaymentRemainingAmount
                ?: throw Util.missingProperty(
                    "farmerRepaymentRemainingAmount",
                    "farmer_repayment_remaining_amount",
                    reader,
                ),
            totalRepaidAmount = totalRepaidAmount, totalOutstandingAmount =
            totalOutstandingAmount,)
    }

    override fun toJson(writer: JsonWriter, value_: ResponseCreditProgramSummary.Repayment?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("farmers_repayment_not_done")
        stringAdapter.toJson(writer, value_.farmerRepaymentNotDone)
        writer.name("farmer_repayment_remaining_amount")
        stringAdapter.toJson(writer, value_.farmerRepaymentRemainingAmount)
        writer.name("total_repaid_amount")
        // A null total is written as a JSON null value; whether its key stays in the output
        // depends on the writer's serializeNulls setting.
        nullableStringAdapter.toJson(writer, value_.totalRepaidAmount)
        writer.name("total_outstanding_amount")
        nullableStringAdapter.toJson(writer, value_.totalOutstandingAmount)
        writer.endObject()
    }
}
