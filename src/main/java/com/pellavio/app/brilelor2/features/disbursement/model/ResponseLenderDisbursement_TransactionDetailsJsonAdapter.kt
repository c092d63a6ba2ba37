/*
 * Converts the transaction details JSON object to and from
 * ResponseLenderDisbursement.TransactionDetails, reading keys by index into nullable locals and
 * then building the object. Only security_amount is required; date and utr_number may be absent or
 * null. Writing emits the three keys in a fixed order.
 */
package com.pellavio.app.brilelor2.features.disbursement.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class ResponseLenderDisbursement_TransactionDetailsJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ResponseLenderDisbursement.TransactionDetails>() {

    /**
     * The order of these names sets the indices matched in fromJson: 0 date, 1 security_amount, 2
     * utr_number.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("date", "security_amount", "utr_number")

    /**
     * One nullable String adapter serves both date and utr_number, so either may be JSON null.
     */
    private val nullableStringAdapter = moshi.adapter<String?>(
        String::class.java,
        emptySet(),
        "date"
    )

    /**
     * Primitive double adapter; a JSON null from it is rejected by the caller as unexpectedNull.
     */
    private val doubleAdapter = moshi.adapter<Double>(
        Double::class.javaPrimitiveType!!,
        emptySet(),
        "securityAmount"
    )

    override fun fromJson(reader: JsonReader): ResponseLenderDisbursement.TransactionDetails {
        reader.beginObject()

        var date: String? = null
        var securityAmount: Double? = null
        var utrNumber: String? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A null or absent date is kept as null rather than treated as an error.
                0 -> date = nullableStringAdapter.fromJson(reader)
                1 -> securityAmount = doubleAdapter.fromJson(reader)
                    ?: throw unexpectedNull("securityAmount", "security_amount", reader)
                2 -> utrNumber = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // An unknown key such as "note" returns -1, and both its name and value are
                    // skipped so parsing continues at the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // If security_amount never appeared, securityAmount is still null here and construction
        // fails with missingProperty.
        return ResponseLenderDisbursement.TransactionDetails(
            date = date,
            securityAmount = securityAmount ?: throw missingProperty(
                "securityAmount",
                "security_amount",
                reader
            ),
            utrNumber = utrNumber
        )
    }

    override fun toJson(
        writer: JsonWriter,
        details: ResponseLenderDisbursement.TransactionDetails?
    ) {
        // Writing a null details object throws; nullSafe wrapping is needed for nullable values.
        if (details == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }

        // All three keys are written; null date or utr_number values go through the nullable
        // adapter.
        writer.beginObject()
        writer.name("date")
        nullableStringAdapter.toJson(writer, details.date)

        writer.name("security_amount")
        doubleAdapter.toJson(writer, details.securityAmount)

        writer.name("utr_number")
        nullableStringAdapter.toJson(writer, details.utrNumber)

        writer.endObject()
    }

    override fun toString(): String =
        "GeneratedJsonAdapter(ResponseLenderDisbursement.TransactionDetails)"
}
