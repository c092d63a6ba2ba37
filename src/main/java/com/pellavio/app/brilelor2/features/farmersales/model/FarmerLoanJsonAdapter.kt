/*
 * Converts FarmerLoan objects to and from JSON with Moshi, mapping snake_case keys such as
 * "disbursement_date" and "remaining_penal_interest" onto the model's properties. Reading walks
 * the object once, matches each key to its index in options, and passes the value to the nullable
 * or non-null delegate adapter. Unknown keys are skipped. loan_amount and status must be present
 * and non-null, while the other five may be absent or null. Writing emits all seven keys in a
 * fixed order.
 */
package com.pellavio.app.brilelor2.features.farmersales.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class FarmerLoanJsonAdapter(moshi: Moshi) : JsonAdapter<FarmerLoan>() {
    /**
     * The key order here defines the indices 0 to 6 that selectName returns in fromJson.
     * Reordering it without changing the when branches would store values in the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("disbursement_date",
        "remaining_amount", "loan_amount", "status", "remaining_interest",
        "remaining_penal_interest", "remaining_processing_fee")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter<String?>(String::class.java, emptySet(), "disbursalDate")

    private val nullableDoubleAdapter: JsonAdapter<Double?> =
        moshi.adapter<Double?>(Double::class.javaObjectType, emptySet(), "remainingAmount")

    /**
     * This is the non-null delegate for loan_amount. fromJson still checks its result for null
     * before accepting it.
     */
    private val doubleAdapter: JsonAdapter<Double> =
        moshi.adapter<Double>(Double::class.javaPrimitiveType!!,
            emptySet(), "loanAmount")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter<String>(String::class.java, emptySet(), "loanStatus")

    override fun toString(): String = buildString(32) {
        append("GeneratedJsonAdapter(").append("FarmerLoan").append(')')
    }

    override fun fromJson(reader: JsonReader): FarmerLoan {
        var disbursalDate: String? = null
        var remainingAmount: Double? = null
        var loanAmount: Double? = null
        var loanStatus: String? = null
        var interestAmount: Double? = null
        var penaltyAmount: Double? = null
        var processingFee: Double? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns -1 for any key not listed in options.
            when (reader.selectName(options)) {
                0 -> {
                    disbursalDate = nullableStringAdapter.fromJson(reader)
                }
                1 -> {
                    remainingAmount = nullableDoubleAdapter.fromJson(reader)
                }
                2 -> {
                    loanAmount = doubleAdapter.fromJson(reader)
                    // A loan_amount that is present but null fails here with unexpectedNull,
                    // separately from a missing key, which is reported after the loop.
                    if (loanAmount == null) throw Util.unexpectedNull("loanAmount",
                        "loan_amount", reader)
                }
                3 -> {
                    loanStatus = stringAdapter.fromJson(reader)
                    if (loanStatus == null) throw Util.unexpectedNull("loanStatus", "status", reader)
                }
                4 -> {
                    interestAmount = nullableDoubleAdapter.fromJson(reader)
                }
                5 -> {
                    penaltyAmount = nullableDoubleAdapter.fromJson(reader)
                }
                6 -> {
                    processingFee = nullableDoubleAdapter.fromJson(reader)
                }
                -1 -> {
                    // The name and its whole value are consumed, so the reader stays aligned. For
                    // example, an extra "foo": {...} is dropped entirely.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // This runs after endObject, so a missing key is reported only once the whole object has
        // been read. A duplicate key simply overwrites the earlier value.
        if (loanAmount == null) throw Util.missingProperty("loanAmount", "loan_amount", reader)
        if (loanStatus == null) throw Util.missingProperty("loanStatus", "status", reader)

        return FarmerLoan(
            disbursalDate = disbursalDate,
            remainingAmount = remainingAmount,
            loanAmount = loanAmount,
            loanStatus = loanStatus,
            interestAmount = interestAmount,
            penaltyAmount = penaltyAmount,
            processingFee = processingFee,
        )
    }

    override fun toJson(writer: JsonWriter, value: FarmerLoan?) {
        // A null value is rejected rather than written as JSON null. Callers who need that must
        // wrap the adapter in nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // Keys are written under the same names that options reads, so output parses back into an
        // equal FarmerLoan.
        writer.beginObject()
        writer.name("disbursement_date")
        nullableStringAdapter.toJson(writer, value.disbursalDate)
        writer.name("remaining_amount")
        nullableDoubleAdapter.toJson(writer, value.remainingAmount)
        writer.name("loan_amount")
        doubleAdapter.toJson(writer, value.loanAmount)
        writer.name("status")
        stringAdapter.toJson(writer, value.loanStatus)
        writer.name("remaining_interest")
        nullableDoubleAdapter.toJson(writer, value.interestAmount)
        writer.name("remaining_penal_interest")
        nullableDoubleAdapter.toJson(writer, value.penaltyAmount)
        writer.name("remaining_processing_fee")
        nullableDoubleAdapter.toJson(writer, value.processingFee)
        writer.endObject()
    }
}
