/*
 * Converts BankDetails to and from JSON with Moshi, reading and writing four snake_case keys. The
 * constructor builds one long adapter and one shared string adapter from the given Moshi, and
 * these handle every value. fromJson collects values into nullable locals and builds the object
 * only after the whole JSON object has been read, so every key must be present with a non-null
 * value.
 */
package com.brilelor.kyc.feature.bankkyc.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util

class BankDetailsJsonAdapter(moshi: Moshi) : JsonAdapter<BankDetails>() {
    /**
     * The order of keys here sets the indexes that the when in fromJson matches on: 0 is id, 1 is
     * account_number, 2 is ifsc_code and 3 is verification_status.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id",
        "account_number",
        "ifsc_code",
        "verification_status"
    )

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(
        Long::class.javaPrimitiveType,
        emptySet(), "id"
    )

    /**
     * This one string adapter is reused for accountNumber, ifscCode and verificationStatus.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(), "accountNumber"
    )

    override fun fromJson(reader: JsonReader): BankDetails {
        var id: Long? = null
        var accountNumber: String? = null
        var ifscCode: String? = null
        var verificationStatus: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the index of a known key, or -1 for any other key. A repeated key
            // overwrites the earlier value, and an explicit JSON null throws instead of being
            // stored.
            when (reader.selectName(options)) {
                0 -> {
                    id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "id",
                        "id",
                        reader
                    )
                }
                1 -> {
                    accountNumber = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("accountNumber", "account_number", reader)
                }
                2 -> {
                    ifscCode = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("ifscCode", "ifsc_code", reader)
                }
                3 -> {
                    verificationStatus = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "verificationStatus",
                            "verification_status",
                            reader
                        )
                }
                -1 -> {
                    // An unknown key is dropped together with its value, so extra fields in the
                    // payload do not stop parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key that never appeared leaves its local null, and that raises a missing-property
        // error here. For example, a payload without ifsc_code fails even when the other three
        // keys are present.
        return BankDetails(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            accountNumber = accountNumber ?: throw Util.missingProperty(
                "accountNumber",
                "account_number",
                reader
            ),
            ifscCode = ifscCode ?: throw Util.missingProperty(
                "ifscCode",
                "ifsc_code",
                reader
            ),
            verificationStatus = verificationStatus ?: throw Util.missingProperty(
                "verificationStatus",
                "verification_status",
                reader
            )
        )
    }

    /**
     * Converts the specified [value] to JSON and writes it to [writer].
     */
    override fun toJson(writer: JsonWriter, value: BankDetails?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are written in a fixed order, starting with id and following the property order of
        // BankDetails.
        writer.beginObject()
        writer.name("id")
        longAdapter.toJson(writer, value.id)
        writer.name("account_number")
        stringAdapter.toJson(writer, value.accountNumber)
        writer.name("ifsc_code")
        stringAdapter.toJson(writer, value.ifscCode)
        writer.name("verification_status")
        stringAdapter.toJson(writer, value.verificationStatus)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(BankDetails)"
    }
}
