/*
 * Converts the credit_details object to and from CreditDetails. available_credit_amount,
 * sales_on_credit and status may be null, and outstanding_amount may not. Reading walks the keys
 * in any order and skips unknown ones. It then rejects the object if outstanding_amount never
 * appeared. Writing emits all four keys in a fixed order and hands each optional value, null or
 * not, to the nullable adapter.
 */
package com.pellavio.app.brilelor2.features.welrevik.data.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ResponseFarmerCredit_CreditDetailsJsonAdapter(moshi: Moshi) :
    JsonAdapter<ResponseFarmerCredit.CreditDetails>() {
    /**
     * Index order: 0 available_credit_amount, 1 outstanding_amount, 2 sales_on_credit, 3 status.
     * It must match the branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "available_credit_amount",
        "outstanding_amount",
        "sales_on_credit",
        "status"
    )

    /**
     * Both fields request an adapter for String with no annotations. Whether a null is accepted is
     * decided by the checks in fromJson, not by the adapter.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "availableCreditAmount"
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "outstandingAmount"
    )

    override fun toString(): String {
        return buildString(56) {
            append("GeneratedJsonAdapter(").append("ResponseFarmerCredit.CreditDetails")
                .append(')')
        }
    }

    override fun fromJson(reader: JsonReader): ResponseFarmerCredit.CreditDetails? {
        var availableCreditAmount: String? = null
        var outstandingAmount: String? = null
        var salesOnCredit: String? = null
        var status: String? = null

        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    // Optional fields take whatever the adapter returns, including null, and a
                    // later duplicate key overwrites an earlier one.
                    availableCreditAmount = nullableStringAdapter.fromJson(reader)
                }

                1 -> {
                    // An explicit JSON null for outstanding_amount fails here as an unexpected
                    // null. An absent key fails later as a missing property.
                    outstandingAmount = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "outstandingAmount",
                            "outstanding_amount",
                            reader
                        )
                }

                2 -> {
                    salesOnCredit = nullableStringAdapter.fromJson(reader)
                }

                3 -> {
                    status = nullableStringAdapter.fromJson(reader)
                }
            }
        }

        reader.endObject()

        // This runs after endObject, so every key has been seen. For example, {"status":"ok"}
        // reaches this point with outstandingAmount null and throws.
        if (outstandingAmount == null) {
            throw Util.missingProperty(
                "outstandingAmount",
                "outstanding_amount",
                reader
            )
        }

        return ResponseFarmerCredit.CreditDetails(
            availableCreditAmount = availableCreditAmount,
            outstandingAmount = outstandingAmount,
            salesOnCredit = salesOnCredit,
            status = status
        )
    }

    /**
     * Throws on null instead of writing JSON null, so callers needing null support must wrap the
     * adapter with nullSafe().
     */
    override fun toJson(writer: JsonWriter, creditDetails: ResponseFarmerCredit.CreditDetails?) {
        if (creditDetails == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        writer.beginObject()
        writer.name("available_credit_amount")
        // Keys are written in the same order as the options list.
        nullableStringAdapter.toJson(
            writer,
            creditDetails.availableCreditAmount
        )
        writer.name("outstanding_amount")
        stringAdapter.toJson(
            writer,
            creditDetails.outstandingAmount
        )
        writer.name("sales_on_credit")
        nullableStringAdapter.toJson(
            writer,
            creditDetails.salesOnCredit
        )
        writer.name("status")
        nullableStringAdapter.toJson(
            writer,
            creditDetails.status
        )
        writer.endObject()
    }
}
