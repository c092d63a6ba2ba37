/*
 * Reads and writes the top-level credit response with Moshi's streaming reader and writer, and
 * hands each nested object to the adapter Moshi resolves for User or CreditDetails. fromJson
 * accepts the two keys in any order and keeps the last value seen for a repeated key. It checks
 * that both keys were present only after the object closes. toJson writes user before
 * credit_details.
 */
package com.pellavio.app.brilelor2.features.welrevik.data.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ResponseFarmerCreditJsonAdapter(moshi: Moshi) : JsonAdapter<ResponseFarmerCredit>() {

    /**
     * The order of these keys fixes the indices selectName returns: 0 for user, 1 for
     * credit_details and -1 for any other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "user",
        "credit_details"
    )

    /**
     * The empty annotation set asks Moshi for the plain adapter of the class.
     */
    private val userAdapter: JsonAdapter<ResponseFarmerCredit.User> =
        moshi.adapter(
            ResponseFarmerCredit.User::class.java,
            emptySet(),
            "user"
        )

    private val creditDetailsAdapter: JsonAdapter<ResponseFarmerCredit.CreditDetails> =
        moshi.adapter(
            ResponseFarmerCredit.CreditDetails::class.java,
            emptySet(),
            "creditDetails"
        )

    override fun toString(): String {
        return buildString(42) {
            append("GeneratedJsonAdapter(").append("ResponseFarmerCredit").append(')')
        }
    }

    override fun fromJson(reader: JsonReader): ResponseFarmerCredit? {
        var user: ResponseFarmerCredit.User? = null
        var creditDetails: ResponseFarmerCredit.CreditDetails? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Unknown keys are skipped together with their values, so extra fields in the response
            // do not stop parsing.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    user = userAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "user",
                        "user",
                        reader
                    )
                }

                1 -> {
                    creditDetails = creditDetailsAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "creditDetails",
                        "credit_details",
                        reader
                    )
                }
            }
        }
        reader.endObject()
        // A key that never appeared leaves its local null, and that is reported as missing rather
        // than as an explicit null. For example, a body with only user throws for credit_details.
        return ResponseFarmerCredit(
            user = user ?: throw Util.missingProperty("user", "user", reader),
            creditDetails = creditDetails
                ?: throw Util.missingProperty("creditDetails", "credit_details", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value: ResponseFarmerCredit?) {
        // Null is refused here, so callers who need null handling must wrap this adapter with
        // nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("user")
        userAdapter.toJson(writer, value.user)
        writer.name("credit_details")
        creditDetailsAdapter.toJson(writer, value.creditDetails)
        writer.endObject()
    }
}
