/*
 * Converts between ResponseCreditProgramSummary.Disbursement and a JSON object with four string
 * amounts: total_sales_on_credit, pending_amount_from_lender, received_amount_from_lender and
 * security_amount. fromJson reads the keys in any order into nullable locals and skips unknown
 * ones. It then requires all four to be present and non-null before building the object. toJson
 * writes the same four keys in a fixed order. The amounts stay strings, so no numeric parsing or
 * checking happens here.
 */
package com.pellavio.app.brilelor2.features.welrevik.data.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class ResponseCreditProgramSummary_DisbursementJsonAdapter(moshi: Moshi) :
    JsonAdapter<ResponseCreditProgramSummary.Disbursement>() {
    /**
     * The position of each key is the index selectName returns, so 0 through 3 map to the four
     * when branches in this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "total_sales_on_credit",
        "pending_amount_from_lender",
        "received_amount_from_lender",
        "security_amount",
    )

    /**
     * All four fields share this String adapter for both reading and writing.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "totalSalesOnCredit",
    )

    /**
     * Capacity 63 is the exact label length: 21 prefix characters, 41 for the qualified type name
     * and one closing parenthesis.
     */
    override fun toString(): String = buildString(63) {
        append("GeneratedJsonAdapter(")
            .append("ResponseCreditProgramSummary.Disbursement")
            .append(')')
    }

    /**
     * If the same key appears twice the later value wins, because each branch just reassigns its
     * local.
     */
    override fun fromJson(reader: JsonReader): ResponseCreditProgramSummary.Disbursement {
        reader.beginObject()
        var totalSalesOnCredit: String? = null
        var pendingAmountFromLender: String? = null
        var receivedAmountFromLender: String? = null
        var securityAmount: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    totalSalesOnCredit =
                        stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "totalSalesOnCredit",
                            "total_sales_on_credit",
                            reader,
                        )
                }
                1 -> {
                    pendingAmountFromLender =
                        stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "pendingAmountFromLender",
                            "pending_amount_from_lender",
                            reader,
                        )
                }
                2 -> {
                    receivedAmountFromLender =
                        stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "receivedAmountFromLender",
                            "received_amount_from_lender",
                            reader,
                        )
                }
                3 -> {
                    // A JSON null for any of the four amounts throws JsonDataException with the
                    // property and key names, instead of falling through to the missing-key check
                    // after the loop.
                    securityAmount = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "securityAmount",
                        "security_amount",
                        reader,
                    )
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Consuming both the name and its value keeps the reader aligned on the next
                    // key, whatever shape the unknown value has.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Presence is checked in argument order, so the first absent key wins the error: if
        // pending_amount_from_lender and security_amount are both missing,
        // pending_amount_from_lender is the one reported.
        return ResponseCreditProgramSummary.Disbursement(totalSalesOnCredit = totalSalesOnCredit
            ?: throw Util.missingProperty(
                "totalSalesOnCredit",
                "total_sales_on_credit",
                reader,
            ),
            pendingAmountFromLender = pendingAmountFromLender
                ?: throw Util.missingProperty(
                    "pendingAmountFromLender",
                    "pending_amount_from_lender",
                    reader,
                ),
            receivedAmountFromLender = receivedAmountFromLender
                ?: throw Util.missingProperty(
                    "receivedAmountFromLender",
                    "received_amount_from_lender",
                    reader,
                ),
            securityAmount = securityAmount
                ?: throw Util.missingProperty(
                    "securityAmount",
                    "security_amount",
                    reader,
                ),)
    }

    override fun toJson(
        writer: JsonWriter,
        value_: ResponseCreditProgramSummary.Disbursement?,
    ) {
        // A null Disbursement is rejected here; the nullSafe wrapper is the way to emit a JSON
        // null for it.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("total_sales_on_credit")
        stringAdapter.toJson(writer, value_.totalSalesOnCredit)
        writer.name("pending_amount_from_lender")
        stringAdapter.toJson(writer, value_.pendingAmountFromLender)
        writer.name("received_amount_from_lender")
        stringAdapter.toJson(writer, value_.receivedAmountFromLender)
        writer.name("security_amount")
        stringAdapter.toJson(writer, value_.securityAmount)
        writer.endObject()
    }
}
