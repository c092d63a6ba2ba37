/*
 * Converts between ResponseCreditProgramSummary.Credit and a JSON object whose keys
 * total_available_credit and credit_program_farmers both hold strings. fromJson collects each key
 * into a nullable local and builds Credit once the object is closed, and toJson writes the two
 * keys back in the same order.
 */
package com.pellavio.app.brilelor2.features.welrevik.data.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class ResponseCreditProgramSummary_CreditJsonAdapter(moshi: Moshi) :
    JsonAdapter<ResponseCreditProgramSummary.Credit>() {
    /**
     * Index 0 is total_available_credit and 1 is credit_program_farmers, matching the when
     * branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "total_available_credit",
        "credit_program_farmers",
    )

    /**
     * A single String adapter reads and writes both fields, even though it is named after the
     * first one.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "totalAvailableCredit",
    )

    /**
     * Capacity 57 equals the label length: 21 for the prefix, 35 for the qualified type name and
     * one closing parenthesis.
     */
    override fun toString(): String = buildString(57) {
        append("GeneratedJsonAdapter(").append("ResponseCreditProgramSummary.Credit").append(')')
    }

    override fun fromJson(reader: JsonReader): ResponseCreditProgramSummary.Credit {
        reader.beginObject()
        var totalAvailableCredit: String? = null
        var creditProgramFarmers: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null here throws at once, while a key that never appears is reported
                    // by missingProperty only after endObject.
                    totalAvailableCredit = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "totalAvailableCredit",
                        "total_available_credit",
                        reader,
                    )
                }
                1 -> {
                    creditProgramFarmers =
                        stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "creditProgramFarmers",
                            "credit_program_farmers",
                            reader,
                        )
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Both strings are required and are checked in argument order, so if both keys are absent
        // the error names total_available_credit.
        return ResponseCreditProgramSummary.Credit(totalAvailableCredit = totalAvailableCredit
            ?: throw Util.missingProperty(
                "totalAvailableCredit",
                "total_available_credit",
                reader,
            ),
            creditProgramFarmers = creditProgramFarmers ?: throw Util.missingProperty(
                "creditProgramFarmers",
                "credit_program_farmers",
                reader,
            ),)
    }

    /**
     * A null Credit is rejected; otherwise both keys are written, each through stringAdapter.
     */
    override fun toJson(writer: JsonWriter, value_: ResponseCreditProgramSummary.Credit?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("total_available_credit")
        stringAdapter.toJson(writer, value_.totalAvailableCredit)
        writer.name("credit_program_farmers")
        stringAdapter.toJson(writer, value_.creditProgramFarmers)
        writer.endObject()
    }
}
