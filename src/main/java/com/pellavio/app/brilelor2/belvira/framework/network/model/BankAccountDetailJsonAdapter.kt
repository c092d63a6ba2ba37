/*
 * Converts BankAccountDetail to and from JSON by walking the object with Moshi's streaming reader
 * and writer. fromJson matches each key against a fixed name list and fills local nullable slots.
 * It builds the object only after the whole JSON object is consumed, so an absent or null field
 * raises an error instead of giving a partial result. toJson writes all five keys in a fixed
 * order.
 */
package com.pellavio.app.brilelor2.belvira.framework.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class BankAccountDetailJsonAdapter(moshi: Moshi) :
    JsonAdapter<BankAccountDetail>() {

    /**
     * Order matters: selectName returns the position of the matched key in this list, so index 0
     * is "id" and 4 is "bank_document_type", matching the when branches below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "front_url",
        "verification_status", "user_bank_account", "bank_document_type")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "id")

    /**
     * Looked up with the primitive int type; both Int fields share it, just as the three String
     * fields share stringAdapter.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
        "userBankAccount")

    override fun toString(): String = "GeneratedJsonAdapter(${"BankAccountDetail"})"

    override fun fromJson(reader: JsonReader): BankAccountDetail {
        var id: String? = null
        var frontUrl: String? = null
        var verificationStatus: String? = null
        var userBankAccount: Int? = null
        var bankDocumentType: Int? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // A key repeated in the input overwrites the earlier value in its slot.
            when (reader.selectName(options)) {
                // An explicit JSON null throws unexpectedNull, naming both the Kotlin property and
                // the JSON key.
                0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id",
                        "id", reader)

                1 -> frontUrl = stringAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("frontUrl","front_url", reader)

                2 -> verificationStatus = stringAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("verificationStatus","verification_status", reader)

                3 -> userBankAccount = intAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("userBankAccount","user_bank_account", reader)

                4 -> bankDocumentType = intAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("bankDocumentType","bank_document_type", reader)

                -1 -> {
                    // An unknown key, for example "extra": {...}, gives -1; the name and its whole
                    // value, nested or not, are skipped so the loop resumes at the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A slot still null here means its key never appeared; for example, input lacking
        // "front_url" throws missingProperty for frontUrl before any object is built.
        return BankAccountDetail(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            frontUrl = frontUrl ?: throw Util.missingProperty("frontUrl", "front_url",
                reader),
            verificationStatus = verificationStatus ?: throw
                Util.missingProperty("verificationStatus","verification_status", reader),
            userBankAccount = userBankAccount ?: throw
                Util.missingProperty("userBankAccount","user_bank_account", reader),
            bankDocumentType = bankDocumentType ?: throw
                Util.missingProperty("bankDocumentType","bank_document_type", reader))
    }

    override fun toJson(writer: JsonWriter, value: BankAccountDetail?) {
        if (value == null) {
            // Only a nullSafe wrapper lets a null value through; this adapter itself rejects it.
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
}
