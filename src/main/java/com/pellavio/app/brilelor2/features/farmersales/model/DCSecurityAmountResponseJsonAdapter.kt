/*
 * Converts DCSecurityAmountResponse to and from a JSON object holding one double. fromJson matches
 * each key against the options table, keeps the matched value and skips every other key, then
 * builds the response only if the field appeared. toJson writes that single key back.
 */
package com.pellavio.app.brilelor2.features.farmersales.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class DCSecurityAmountResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<DCSecurityAmountResponse>() {

    /**
     * Index 0 is the only key matched, and selectName returns -1 for any other name.
     */
    private val options = JsonReader.Options.of("finance_program_security_amount")

    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(
        Double::class.java,
        emptySet(),
        "securityAmount"
    )

    override fun fromJson(reader: JsonReader): DCSecurityAmountResponse {
        var securityAmount: Double? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null fails here at once instead of counting as absent, and a
                // repeated key overwrites the earlier value.
                0 -> securityAmount = doubleAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "securityAmount",
                        "finance_program_security_amount",
                        reader
                    )

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // If the key never appeared, securityAmount is still null, so the error is raised only
        // after the whole object has been consumed.
        return DCSecurityAmountResponse(
            securityAmount = securityAmount ?: throw Util.missingProperty(
                "securityAmount",
                "finance_program_security_amount",
                reader
            )
        )
    }

    override fun toJson(writer: JsonWriter, value_: DCSecurityAmountResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("finance_program_security_amount")
        doubleAdapter.toJson(writer, value_.securityAmount)
        writer.endObject()
    }

    override fun toString(): String = buildString(46) {
        append("GeneratedJsonAdapter(").append("DCSecurityAmountResponse").append(')')
    }
}
