/*
 * Converts between a JSON object and BankAccountDetail using Moshi's streaming reader and writer.
 * Reading matches each key against a fixed option table and decodes values with shared Long,
 * String and Int delegate adapters. It builds the object only after the closing brace, once every
 * field has been seen. Writing emits all five keys in a fixed order, and null values are rejected
 * on both paths.
 */
package com.brilelor.kyc.framework.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class BankAccountDetailJsonAdapter(moshi: Moshi) : JsonAdapter<BankAccountDetail>() {
    /**
     * Each key's position here is the case number used in fromJson's when. Reordering these keys
     * without changing those cases would put values in the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "front_url", "verification_status", "user_bank_account", "bank_document_type")
    /**
     * Each delegate is looked up once per adapter instance and reused for every read and write.
     * The String and Int delegates each serve two properties.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType, emptySet(), "id")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "frontUrl")
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "userBankAccount")
    override fun fromJson(reader: JsonReader): BankAccountDetail {
        reader.beginObject()
        // These nullable locals record which keys have arrived. A key repeated in the input
        // overwrites the earlier value.
        var id: Long? = null
        var frontUrl: String? = null
        var verificationStatus: String? = null
        var userBankAccount: Int? = null
        var bankDocumentType: Int? = null
        while (reader.hasNext()) {
            // selectName returns the key's index in options, or -1 for any key not listed.
            when (reader.selectName(options)) {
                // An explicit JSON null for a required field fails here, naming both the Kotlin
                // property and the JSON key.
                0 -> id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> frontUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("frontUrl", "front_url", reader)
                2 -> verificationStatus = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("verificationStatus", "verification_status", reader)
                3 -> userBankAccount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("userBankAccount", "user_bank_account", reader)
                4 -> bankDocumentType = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("bankDocumentType", "bank_document_type", reader)
                -1 -> {
                    // An unknown key is consumed together with its value so the reader lands on
                    // the next key. For example, an extra "note": {...} is skipped whole.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Absent keys are reported only after the whole object is read. If several are missing,
        // the first one in constructor argument order is the one thrown.
        var result = BankAccountDetail(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            frontUrl = frontUrl ?: throw Util.missingProperty("frontUrl", "front_url", reader),
            verificationStatus = verificationStatus ?: throw Util.missingProperty(
                "verificationStatus", "verification_status",
                reader,
            ),
            userBankAccount = userBankAccount ?: throw Util.missingProperty("userBankAccount", "user_bank_account", reader),
            bankDocumentType = bankDocumentType ?: throw Util.missingProperty("bankDocumentType", "bank_document_type", reader),
        )
        return result
    }

    /**
     * Writes all five keys in this order, whatever order the original input used. Unknown keys
     * dropped during reading are not written back.
     */
    fun writeNonNull(writer: JsonWriter, value_: BankAccountDetail?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        longAdapter.toJson(writer, value_.id)
        writer.name("front_url")
        stringAdapter.toJson(writer, value_.frontUrl)
        writer.name("verification_status")
        stringAdapter.toJson(writer, value_.verificationStatus)
        writer.name("user_bank_account")
        intAdapter.toJson(writer, value_.userBankAccount)
        writer.name("bank_document_type")
        intAdapter.toJson(writer, value_.bankDocumentType)
        writer.endObject()
    }

    /**
     * Returns GeneratedJsonAdapter(BankAccountDetail). The buildString argument only presizes the
     * buffer.
     */
    override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(")
        append("BankAccountDetail")
        append(')')
    }

    /**
     * The nullable parameter matches the JsonAdapter signature, but a null value still throws
     * inside writeNonNull.
     */
    override fun toJson(writer: JsonWriter, value_: BankAccountDetail?) {
        writeNonNull(writer, value_)
    }
}
