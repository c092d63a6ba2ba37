/*
 * Converts between JSON objects and `ResponseBankAccount` using Moshi's streaming reader and
 * writer. `fromJson` matches each key to an index in `options`, hands the value to one of four
 * delegate adapters held as fields, and keeps the result in a local variable until the object
 * closes. It then builds the model and throws if any of the five required keys never appeared.
 * `toJson` writes all seven keys in a fixed order through the same delegates. One String delegate
 * serves all four required string keys, so each of those keys checks for null right after it is
 * read.
 */
package com.pellavio.app.brilelor2.belvira.framework.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class ResponseBankAccountJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ResponseBankAccount>() {
    /**
     * The order of these names fixes the index `selectName` returns, and the `when` branches in
     * `fromJson` rely on it, so reordering or inserting a name shifts every branch.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "id",
            "user_bank_account_details",
            "account_number",
            "ifsc_code",
            "verification_status",
            "account_holder_name",
            "meta_data",
        )

    /**
     * Shared by id, account_number, ifsc_code and verification_status; the last argument only
     * names the property in Moshi's messages, and a null result is caught by the `?:` checks in
     * `fromJson`.
     */
    @Suppress("PrivatePropertyName")
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "id",
        )

    /**
     * `Types.newParameterizedType` builds `List<BankAccountDetail>` so Moshi picks the element
     * adapter for `BankAccountDetail`; a JSON null here is rejected in `fromJson`.
     */
    @Suppress("PrivatePropertyName")
    private val listOfBankAccountDetailAdapter: JsonAdapter<List<BankAccountDetail>> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, BankAccountDetail::class.java),
            emptySet(),
            "userBankAccountDetails",
        )

    /**
     * Same String type as `stringAdapter`, but used only for account_holder_name, where a null
     * result is stored as is.
     */
    @Suppress("PrivatePropertyName")
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "accountHolderName",
        )

    /**
     * Used only for meta_data; a JSON null leaves `metaData` null and is never rejected.
     */
    @Suppress("PrivatePropertyName")
    private val nullableMetaDataAdapter: JsonAdapter<MetaData?> =
        moshi.adapter(
            MetaData::class.java,
            emptySet(),
            "metaData",
        )

    /**
     * The capacity 22 is the 21 characters of "GeneratedJsonAdapter(" plus the closing ')'.
     */
    override fun toString(): String =
        buildString("ResponseBankAccount".length + 22) {
            append("GeneratedJsonAdapter(").append("ResponseBankAccount").append(')')
        }

    /**
     * Locals start null, so a required key that is present as JSON null throws `unexpectedNull` at
     * once, while one that never appears throws `missingProperty` after the loop; a repeated key
     * simply overwrites the earlier value.
     */
    override fun fromJson(reader: JsonReader): ResponseBankAccount {
        var id: String? = null
        var userBankAccountDetails: List<BankAccountDetail>? = null
        var accountNumber: String? = null
        var ifscCode: String? = null
        var verificationStatus: String? = null
        var accountHolderName: String? = null
        var metaData: MetaData? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // `selectName` returns the matching index in `options`, or -1 when the name is not
            // listed.
            when (reader.selectName(options)) {
                0 ->
                    id =
                        stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                1 ->
                    userBankAccountDetails =
                        listOfBankAccountDetailAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "userBankAccountDetails",
                            "user_bank_account_details",
                            reader,
                        )
                2 ->
                    accountNumber =
                        stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "accountNumber",
                            "account_number",
                            reader,
                        )
                3 ->
                    ifscCode =
                        stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "ifscCode",
                            "ifsc_code",
                            reader,
                        )
                4 ->
                    verificationStatus =
                        stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "verificationStatus",
                            "verification_status",
                            reader,
                        )
                // Optional keys: absent or null both leave the property null.
                5 -> accountHolderName = nullableStringAdapter.fromJson(reader)
                6 -> metaData = nullableMetaDataAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Both the name and its whole value are consumed, so unknown keys, even nested
                    // objects, never stop parsing.
                    reader.skipValue()
                }
            }
        }
        // The object must be fully closed before any required-key check runs, so a missing key is
        // reported only after all keys are read.
        reader.endObject()
        return ResponseBankAccount(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            userBankAccountDetails = userBankAccountDetails ?: throw Util.missingProperty(
                "userBankAccountDetails",
                "user_bank_account_details",
                reader,
            ),
            accountNumber = accountNumber ?: throw Util.missingProperty(
                "accountNumber",
                "account_number",
                reader,
            ),
            ifscCode = ifscCode ?: throw Util.missingProperty("ifscCode", "ifsc_code", reader),
            verificationStatus = verificationStatus ?: throw Util.missingProperty(
                "verificationStatus",
                "verification_status",
                reader,
            ),
            accountHolderName = accountHolderName,
            metaData = metaData,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: ResponseBankAccount?,
    ) {
        // A null model is refused instead of being written as JSON null; wrapping the adapter with
        // `nullSafe()` handles null before this method runs.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are written with the same spellings as `options`, so output read back by `fromJson`
        // maps to the same fields; null optional values go through `nullValue`, which Moshi drops
        // together with the name unless the writer serializes nulls.
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.name("user_bank_account_details")
        listOfBankAccountDetailAdapter.toJson(writer, value.userBankAccountDetails)
        writer.name("account_number")
        stringAdapter.toJson(writer, value.accountNumber)
        writer.name("ifsc_code")
        stringAdapter.toJson(writer, value.ifscCode)
        writer.name("verification_status")
        stringAdapter.toJson(writer, value.verificationStatus)
        writer.name("account_holder_name")
        nullableStringAdapter.toJson(writer, value.accountHolderName)
        writer.name("meta_data")
        nullableMetaDataAdapter.toJson(writer, value.metaData)
        writer.endObject()
    }
}
