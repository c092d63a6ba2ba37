/*
 * Converts RequestBankAccount to and from a JSON object with five snake_case keys, all required
 * and non-null. fromJson walks the object once, matching each key against options by index and
 * holding each value in a local, then builds the object only after the closing brace; toJson
 * writes the same five keys in a fixed order. One string adapter serves the four text fields and a
 * separate adapter handles the nested IfscDetails value, both taken from the Moshi instance at
 * construction.
 */
package com.pellavio.app.brilelor2.belvira.framework.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class RequestBankAccountJsonAdapter(
    moshi: Moshi
) : JsonAdapter<RequestBankAccount>() {

    /**
     * Key order here defines the indexes returned by selectName, so the when branches in fromJson
     * must stay in step with it; for example, otp_hash is index 4.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "account_number", "ifsc_code", "account_holder_name",
            "bank_ifsc_detail", "otp_hash"
        )

    /**
     * This one adapter is reused for account number, IFSC code, holder name and OTP hash, even
     * though it is requested under the accountNumber name.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "accountNumber")
    private val ifscDetailsAdapter: JsonAdapter<IfscDetails> =
        moshi.adapter(IfscDetails::class.java, emptySet(), "ifscDetails")

    override fun toString(): String =
        StringBuilder(40).append("GeneratedJsonAdapter(").append("RequestBankAccount")
            .append(')')
            .toString()

    override fun fromJson(reader: JsonReader): RequestBankAccount {
        reader.beginObject()
        var accountNumber: String? = null
        var ifscCode: String? = null
        var accountHolderName: String? = null
        var ifscDetails: IfscDetails? = null
        var otpHash: String? = null

        while (reader.hasNext()) {
            // Unknown keys yield -1 and their name and value are both skipped, so extra server
            // fields are ignored; a repeated known key overwrites the earlier value.
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // An explicit JSON null for a required field fails here with unexpectedNull,
                // before the absent-key check further down.
                0 -> accountNumber = this.stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("accountNumber", "account_number", reader)
                1 -> ifscCode = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "ifscCode", "ifsc_code", reader
                )
                2 -> accountHolderName = this.stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "accountHolderName", "account_holder_name", reader
                    )
                3 -> ifscDetails = this.ifscDetailsAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "ifscDetails", "bank_ifsc_detail", reader
                    )
                4 -> otpHash = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "otpHash", "otp_hash", reader
                )
            }
        }
        reader.endObject()
        // Any field still null here never appeared in the object, which fails with missingProperty
        // naming both the Kotlin and JSON names.
        return RequestBankAccount(
            accountNumber = accountNumber ?: throw Util.missingProperty("accountNumber", "account_number", reader),
            ifscCode = ifscCode ?: throw Util.missingProperty("ifscCode", "ifsc_code", reader),
            accountHolderName = accountHolderName ?: throw Util.missingProperty(
                "accountHolderName", "account_holder_name", reader
            ),
            ifscDetails = ifscDetails
                ?: throw Util.missingProperty("ifscDetails", "bank_ifsc_detail", reader),
            otpHash = otpHash ?: throw Util.missingProperty("otpHash", "otp_hash", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: RequestBankAccount?) {
        // Null input is refused rather than written as JSON null; callers that need null support
        // wrap the adapter in nullSafe().
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        writer.beginObject()
        writer.name("account_number")
        this.stringAdapter.toJson(writer, value_.accountNumber)
        writer.name("ifsc_code")
        this.stringAdapter.toJson(writer, value_.ifscCode)
        writer.name("account_holder_name")
        this.stringAdapter.toJson(writer, value_.accountHolderName)
        writer.name("bank_ifsc_detail")
        this.ifscDetailsAdapter.toJson(writer, value_.ifscDetails)
        writer.name("otp_hash")
        this.stringAdapter.toJson(writer, value_.otpHash)
        writer.endObject()
    }
}
