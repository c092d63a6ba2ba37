/*
 * Converts a BankAccountDetail to and from a JSON object whose five keys are all required: three
 * strings and two integers. fromJson reads the keys in any order and skips other keys. After the
 * closing brace it fails if any of the five never appeared, while a present key holding null fails
 * at once instead. toJson writes the five keys back in a fixed order.
 */
package com.brilelor.kyc.framework.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ResponseAllDigitalDocument_ResponseBankAccount_BankAccountDetailJsonAdapter(moshi: Moshi) :
    JsonAdapter<ResponseAllDigitalDocument.ResponseBankAccount.BankAccountDetail>() {
    /**
     * Option indices 0 to 4 map in order to the when branches below, and an unmatched key reads as
     * -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
            "id",
            "front_url",
            "verification_status",
            "user_bank_account",
            "bank_document_type"
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "id")

    /**
     * Requested as the primitive int type and shared by userBankAccount and bankDocumentType, so
     * both must read as values that fit an Int.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
            emptySet(), "userBankAccount")

    override fun fromJson(reader: JsonReader):
            ResponseAllDigitalDocument.ResponseBankAccount.BankAccountDetail {
        reader.beginObject()
        var _id: String? = null
        var _frontUrl: String? = null
        var _verificationStatus: String? = null
        var _userBankAccount: Int? = null
        var _bankDocumentType: Int? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> _id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
                        reader)
                1 -> _frontUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "frontUrl", "front_url", reader)
                2 -> _verificationStatus = stringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("verificationStatus", "verification_status",
                                reader)
                // A repeated key overwrites the earlier value, so the last occurrence wins.
                3 -> _userBankAccount = intAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("userBankAccount", "user_bank_account", reader)
                4 -> _bankDocumentType = intAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("bankDocumentType", "bank_document_type", reader)
                -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping both the name and its value leaves the reader at the next key, so extra
          // fields in the input don't break parsing.
          reader.skipValue()
        }
            }
        }
        reader.endObject()
        // Each argument is checked on its own, and arguments are evaluated in order, so the
        // missingProperty error names the first absent property by both its Kotlin name and its
        // JSON key.
        return ResponseAllDigitalDocument.ResponseBankAccount.BankAccountDetail(
                _id ?: throw Util.missingProperty("id", "id", reader),
                _frontUrl ?: throw Util.missingProperty("frontUrl", "front_url", reader),
                _verificationStatus ?:
                        throw Util.missingProperty("verificationStatus", "verification_status",
                                reader),
                _userBankAccount ?:
                        throw Util.missingProperty("userBankAccount", "user_bank_account", reader),
                _bankDocumentType ?:
                        throw Util.missingProperty("bankDocumentType", "bank_document_type", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value:
    ResponseAllDigitalDocument.ResponseBankAccount.BankAccountDetail?) {
        // A null top-level value is refused outright rather than written as JSON null.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.name("front_url")
        stringAdapter.toJson(writer, value.frontUrl)
        writer.name("verification_status")
        stringAdapter.toJson(writer, value.verificationStatus)
        writer.name("user_bank_account")
        intAdapter.toJson(writer, value.userBankAccount)
        writer.name("bank_document_type")
        intAdapter.toJson(writer, value.bankDocumentType)
        writer.endObject()
    }

    /**
     * Capacity 86 matches the 21-character prefix, the 64-character type name and the closing
     * parenthesis.
     */
    override fun toString(): String = buildString(86) {
        append("GeneratedJsonAdapter(")
        append("ResponseAllDigitalDocument.ResponseBankAccount.BankAccountDetail")
        append(')')
    }
}
