/*
 * Converts between a JSON object and ResponseCreditProgramSummary, which holds two flags and four
 * nested sections. fromJson walks the object once and matches each key against the options table
 * by index. It stores each value in a local nullable slot and hands nested sections to adapters
 * obtained from the Moshi instance at construction. All six keys are required and non-null: an
 * absent key fails after the object is closed, and a JSON null fails as soon as it is read. toJson
 * writes the same six keys in a fixed order through the same adapters.
 */
package com.pellavio.app.brilelor2.features.welrevik.data.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class ResponseCreditProgramSummaryJsonAdapter(moshi: Moshi) :
    JsonAdapter<ResponseCreditProgramSummary>() {
    /**
     * selectName returns the position of a key in this list, so reordering or inserting names
     * shifts the indexes the when branches in fromJson rely on; for example credit is 1 and
     * security_deposit is 4.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "show_credit_program",
        "credit",
        "disbursement",
        "repayment",
        "security_deposit",
        "is_single_farmer_onboarding_enabled",
    )

    /**
     * One Boolean adapter serves both show_credit_program and is_single_farmer_onboarding_enabled,
     * in reading and in writing; the third argument names the first property it is looked up for.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(
        Boolean::class.java,
        emptySet(),
        "showCreditProgram",
    )

    private val creditAdapter: JsonAdapter<ResponseCreditProgramSummary.Credit> =
        moshi.adapter(ResponseCreditProgramSummary.Credit::class.java, emptySet(), "credit")

    private val disbursementAdapter: JsonAdapter<ResponseCreditProgramSummary.Disbursement> =
        moshi.adapter(
            ResponseCreditProgramSummary.Disbursement::class.java,
            emptySet(),
            "disbursement",
        )

    private val repaymentAdapter: JsonAdapter<ResponseCreditProgramSummary.Repayment> =
        moshi.adapter(ResponseCreditProgramSummary.Repayment::class.java, emptySet(), "repayment")

    private val securityDepositAdapter: JsonAdapter<ResponseCreditProgramSummary.SecurityDeposit> =
        moshi.adapter(
            ResponseCreditProgramSummary.SecurityDeposit::class.java,
            emptySet(),
            "securityDeposit",
        )

    /**
     * The initial capacity of 50 is the exact label length: 21 characters of prefix, 28 for the
     * type name and one closing parenthesis.
     */
    override fun toString(): String = buildString(50) {
        append("GeneratedJsonAdapter(").append("ResponseCreditProgramSummary").append(')')
    }

    /**
     * Keys may arrive in any order, and a repeated key simply overwrites the earlier value, since
     * each branch is a plain assignment.
     */
    override fun fromJson(reader: JsonReader): ResponseCreditProgramSummary {
        reader.beginObject()
        var showCreditProgram: Boolean? = null
        var credit: ResponseCreditProgramSummary.Credit? = null
        var disbursement: ResponseCreditProgramSummary.Disbursement? = null
        var repayment: ResponseCreditProgramSummary.Repayment? = null
        var securityDeposit: ResponseCreditProgramSummary.SecurityDeposit? = null
        var isSingleFarmerOnBoardingEnable: Boolean? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // The adapter yields null for a JSON null, and the elvis turns that into a
                    // JsonDataException naming both the Kotlin property and the JSON key.
                    showCreditProgram = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "showCreditProgram",
                        "show_credit_program",
                        reader,
                    )
                }
                1 -> {
                    credit = creditAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "credit",
                        "credit",
                        reader,
                    )
                }
                2 -> {
                    disbursement = disbursementAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "disbursement",
                            "disbursement",
                            reader,
                        )
                }
                3 -> {
                    repayment = repaymentAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "repayment",
                        "repayment",
                        reader,
                    )
                }
                4 -> {
                    securityDeposit = securityDepositAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "securityDeposit",
                            "security_deposit",
                            reader,
                        )
                }
                5 -> {
                    isSingleFarmerOnBoardingEnable =
                        booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "isSingleFarmerOnBoardingEnable",
                            "is_single_farmer_onboarding_enabled",
                            reader,
                        )
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // selectName leaves an unmatched name in place, so the name and its whole
                    // value, nested objects included, must both be consumed before hasNext is
                    // checked again.
                    reader.skipValue()
                }
            }
        }
        // Absence can only be judged after the whole object is consumed, because a key may appear
        // anywhere in it.
        reader.endObject()
        // The sixth value is passed positionally after named arguments, which Kotlin accepts only
        // while it sits in the constructor's sixth parameter slot, so reordering the constructor
        // parameters would break this call.
        return ResponseCreditProgramSummary(showCreditProgram = showCreditProgram
            ?: throw Util.missingProperty(
                "showCreditProgram",
                "show_credit_program",
                reader,
            ),
            credit = credit ?: throw Util.missingProperty("credit", "credit", reader),
            disbursement = disbursement ?: throw Util.missingProperty(
                "disbursement",
                "disbursement",
                reader,
            ),
            repayment = repayment ?: throw Util.missingProperty(
                "repayment",
                "repayment",
                reader,
            ),
            securityDeposit = securityDeposit ?: throw Util.missingProperty(
                "securityDeposit",
                "security_deposit",
                reader,
            ),
            isSingleFarmerOnBoardingEnable
            ?: throw Util.missingProperty(
                "isSingleFarmerOnBoardingEnable",
                "is_single_farmer_onboarding_enabled",
                reader,
            ),)
    }

    /**
     * Writing a null summary throws; callers that need a JSON null must use the nullSafe wrapper,
     * which handles null before this method is reached.
     */
    override fun toJson(writer: JsonWriter, value_: ResponseCreditProgramSummary?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("show_credit_program")
        booleanAdapter.toJson(writer, value_.showCreditProgram)
        writer.name("credit")
        creditAdapter.toJson(writer, value_.credit)
        writer.name("disbursement")
        disbursementAdapter.toJson(writer, value_.disbursement)
        writer.name("repayment")
        repaymentAdapter.toJson(writer, value_.repayment)
        writer.name("security_deposit")
        securityDepositAdapter.toJson(writer, value_.securityDeposit)
        writer.name("is_single_farmer_onboarding_enabled")
        booleanAdapter.toJson(writer, value_.isSingleFarmerOnBoardingEnable)
        writer.endObject()
    }
}
