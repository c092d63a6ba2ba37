/*
 * Maps LoanDetailResponse to and from a JSON object through three adapters, one for each distinct
 * value type, taken from the supplied Moshi instance. fromJson makes one pass over the keys,
 * stores each recognised value in its own local and skips the rest. It then builds the response
 * without checking that any key was present. toJson writes all six keys in a fixed order, whatever
 * order they were read in.
 */
package com.pellavio.app.brilelor2.features.farmeronboarding.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * Moshi adapter for [LoanDetailResponse].
 *
 * Every property is nullable, so this adapter only has to handle key matching.
 */
class LoanDetailResponseJsonAdapter(moshi: Moshi) : JsonAdapter<LoanDetailResponse>() {
    /**
     * Indices 0 to 5 in this list are the branch labels in fromJson, so a key added here needs a
     * matching branch and local.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "approved_interest_rate",
            "lender",
            "amount_approved",
            "loan_applied_on",
            "credit_limit",
            "interest_rate_per_month"
        )
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "approvedInterestRate")
    /**
     * One string adapter serves lender, amount_approved, loan_applied_on and
     * interest_rate_per_month, although its field-name argument names only the first of them.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "lender")
    private val nullableFloatAdapter: JsonAdapter<Float?> =
        moshi.adapter(Float::class.javaObjectType, emptySet(), "creditLimit")

    override fun toString(): String = "GeneratedJsonAdapter(LoanDetailResponse)"

    override fun fromJson(reader: JsonReader): LoanDetailResponse {
        var approvedInterestRate: Int? = null
        var lender: String? = null
        var amountApproved: String? = null
        var loanAppliedOn: String? = null
        var creditLimit: Float? = null
        var interestRatePerMonth: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Example: {"credit_limit": 2.5, "lender": null, "notes": {"a": 1}} gives
                // creditLimit 2.5f and a null lender. It skips notes along with its nested object
                // and leaves the other four fields null.
                0 -> approvedInterestRate = nullableIntAdapter.fromJson(reader)
                1 -> lender = nullableStringAdapter.fromJson(reader)
                2 -> amountApproved = nullableStringAdapter.fromJson(reader)
                3 -> loanAppliedOn = nullableStringAdapter.fromJson(reader)
                4 -> creditLimit = nullableFloatAdapter.fromJson(reader)
                5 -> interestRatePerMonth = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                else -> Unit
            }
        }
        reader.endObject()
        return LoanDetailResponse(
            approvedInterestRate = approvedInterestRate,
            lender = lender,
            amountApproved = amountApproved,
            loanAppliedOn = loanAppliedOn,
            creditLimit = creditLimit,
            interestRatePerMonth = interestRatePerMonth
        )
    }

    override fun toJson(writer: JsonWriter, value: LoanDetailResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // When serializeNulls is off on the writer, each null property here leaves out its key, so
        // a value read from {} is written back as {}.
        writer.beginObject()
        writer.name("approved_interest_rate")
        nullableIntAdapter.toJson(writer, value.approvedInterestRate)
        writer.name("lender")
        nullableStringAdapter.toJson(writer, value.lender)
        writer.name("amount_approved")
        nullableStringAdapter.toJson(writer, value.amountApproved)
        writer.name("loan_applied_on")
        nullableStringAdapter.toJson(writer, value.loanAppliedOn)
        writer.name("credit_limit")
        nullableFloatAdapter.toJson(writer, value.creditLimit)
        writer.name("interest_rate_per_month")
        nullableStringAdapter.toJson(writer, value.interestRatePerMonth)
        writer.endObject()
    }
}
