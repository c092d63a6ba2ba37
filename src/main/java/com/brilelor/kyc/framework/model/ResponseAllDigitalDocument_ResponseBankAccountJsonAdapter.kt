/*
 * Converts a ResponseBankAccount to and from a JSON object with snake_case keys, delegating
 * strings, the nested detail list and the metadata object to adapters obtained once from Moshi at
 * construction. fromJson collects each matched key into a local, skips other keys, then builds the
 * object, failing if any of the five required properties never appeared. toJson writes all seven
 * keys in a fixed order. Required properties reject JSON null; accountHolderName and metaData
 * accept it.
 */
package com.brilelor.kyc.framework.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class ResponseAllDigitalDocument_ResponseBankAccountJsonAdapter(moshi: Moshi) :
    JsonAdapter<ResponseAllDigitalDocument.ResponseBankAccount>() {
    /**
     * Each key's position here is the index that fromJson's when branches test, so reordering this
     * list without renumbering those branches would store values in the wrong properties.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
            "id",
            "user_bank_account_details",
            "account_number",
            "ifsc_code",
            "verification_status",
            "account_holder_name",
            "meta_data"
    )

    /**
     * This one adapter is reused for every required String property (id, accountNumber, ifscCode
     * and verificationStatus), not only id.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "id")

    /**
     * The parameterized List type lets Moshi build a list adapter whose elements go through
     * whatever adapter it supplies for BankAccountDetail; an empty array is accepted.
     */
    private val listOfBankAccountDetailAdapter:
            JsonAdapter<List<ResponseAllDigitalDocument.ResponseBankAccount.BankAccountDetail>> =
            moshi.adapter(Types.newParameterizedType(List::class.java,
                    ResponseAllDigitalDocument.ResponseBankAccount.BankAccountDetail::class.java),
                    emptySet(), "userBankAccountDetails")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "accountHolderName")

    private val nullableMetaDataAdapter: JsonAdapter<ResponseAllDigitalDocument.MetaData?> =
            moshi.adapter(ResponseAllDigitalDocument.MetaData::class.java, emptySet(), "metaData")

    override fun fromJson(reader: JsonReader): ResponseAllDigitalDocument.ResponseBankAccount {
        reader.beginObject()
        var _id: String? = null
        var _userBankAccountDetails:
                List<ResponseAllDigitalDocument.ResponseBankAccount.BankAccountDetail>? = null
        var _accountNumber: String? = null
        var _ifscCode: String? = null
        var _verificationStatus: String? = null
        var _accountHolderName: String? = null
        var _metaData: ResponseAllDigitalDocument.MetaData? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A key that is present with a null value fails here through unexpectedNull, which
                // is separate from the missingProperty failure raised after the loop when the key
                // never appeared.
                0 -> _id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
                        reader)
                1 -> _userBankAccountDetails = listOfBankAccountDetailAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("userBankAccountDetails",
                        "user_bank_account_details", reader)
                2 -> _accountNumber = stringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("accountNumber", "account_number", reader)
                3 -> _ifscCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "ifscCode", "ifsc_code", reader)
                4 -> _verificationStatus = stringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("verificationStatus", "verification_status",
                                reader)
                // For the two optional properties, an explicit null and an absent key both end up
                // null, so the two cases can't be told apart afterwards.
                5 -> _accountHolderName = nullableStringAdapter.fromJson(reader)
                6 -> _metaData = nullableMetaDataAdapter.fromJson(reader)
                -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipName must run first because selectName leaves an unmatched name unread; skipValue
          // then discards the whole value, including any nested object or array.
          reader.skipValue()
        }
            }
        }
        reader.endObject()
        // For example, input holding only id, an empty user_bank_account_details array,
        // account_number, ifsc_code and verification_status builds an object with null
        // accountHolderName and metaData, while dropping ifsc_code throws missingProperty naming
        // ifscCode and ifsc_code.
        return ResponseAllDigitalDocument.ResponseBankAccount(
                _id ?: throw Util.missingProperty("id", "id", reader),
                _userBankAccountDetails ?:
                        throw Util.missingProperty("userBankAccountDetails",
                        "user_bank_account_details", reader),
                _accountNumber ?: throw Util.missingProperty("accountNumber", "account_number",
                        reader),
                _ifscCode ?: throw Util.missingProperty("ifscCode", "ifsc_code", reader),
                _verificationStatus ?:
                        throw Util.missingProperty("verificationStatus", "verification_status",
                                reader),
                _accountHolderName,
                _metaData
        )
    }

    override fun toJson(writer: JsonWriter, value: ResponseAllDigitalDocument.ResponseBankAccount?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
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
        // A null accountHolderName or metaData reaches the writer as null, and its serializeNulls
        // setting decides whether that key is emitted.
        nullableStringAdapter.toJson(writer, value.accountHolderName)
        writer.name("meta_data")
        nullableMetaDataAdapter.toJson(writer, value.metaData)
        writer.endObject()
    }

    /**
     * Capacity 68 is the 21-character prefix plus the 46-character type name plus the closing
     * parenthesis.
     */
    override fun toString(): String = buildString(68) {
        append("GeneratedJsonAdapter(")
        append("ResponseAllDigitalDocument.ResponseBankAccount")
        append(')')
    }
}
