/*
 * Reads and writes ResponseAllDigitalDocument as JSON with Moshi. fromJson walks the object's keys
 * once and matches each against the four names in options by index. It hands each value to the
 * adapter for that field and builds the result only after endObject. toJson writes the same four
 * names in a fixed order and uses the same adapters. Those adapters are built once from the Moshi
 * instance given to the constructor and serve both directions.
 */
package com.brilelor.kyc.framework.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

/**
 * Both lists are required; the two status strings may be missing or null.
 */
class ResponseAllDigitalDocumentJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ResponseAllDigitalDocument>() {
    /**
     * Each name's position here is its branch number in fromJson's when; reordering these names
     * without changing the branches would send values to the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "user_identity_proof",
        "user_bank_account",
        "user_identity_proof_status",
        "user_bank_account_status"
    )

    /**
     * Adapter for the identity-proof list, requested from moshi as List<ResponseIdentityProof>;
     * the last argument is the property name Moshi uses in its error messages.
     */
    private val listOfResponseIdentityProofAdapter: JsonAdapter<List<ResponseAllDigitalDocument.ResponseIdentityProof>> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, ResponseAllDigitalDocument.ResponseIdentityProof::class.java),
            emptySet(), "userResponseIdentityProof"
        )

    /**
     * Built the same way as the identity-proof adapter, for the bank-account list.
     */
    private val listOfResponseBankAccountAdapter: JsonAdapter<List<ResponseAllDigitalDocument.ResponseBankAccount>> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, ResponseAllDigitalDocument.ResponseBankAccount::class.java),
            emptySet(), "userResponseBankAccount"
        )

    /**
     * One adapter serves both status fields; it yields null for a JSON null.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "idProofVerificationStatus")

    override fun toString(): String = "GeneratedJsonAdapter(ResponseAllDigitalDocument)"

    override fun fromJson(reader: JsonReader): ResponseAllDigitalDocument {
        // Each field starts as null so that, after the loop, a key absent from the JSON can be
        // told apart; for the two lists that absence ends in missingProperty.
        var userResponseIdentityProof: List<ResponseAllDigitalDocument.ResponseIdentityProof>? = null
        var userResponseBankAccount: List<ResponseAllDigitalDocument.ResponseBankAccount>? = null
        var idProofVerificationStatus: String? = null
        var bankVerificationStatus: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the matched index in options, or -1 for any other key.
            when (reader.selectName(options)) {
                // An explicit JSON null for a list fails here with unexpectedNull, while an absent
                // key is caught after the loop with missingProperty.
                0 -> userResponseIdentityProof = listOfResponseIdentityProofAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("userResponseIdentityProof", "user_identity_proof", reader)
                1 -> userResponseBankAccount = listOfResponseBankAccountAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("userResponseBankAccount", "user_bank_account", reader)
                // Status strings are kept as read, null included; if a key appears twice, the
                // later value overwrites the earlier one.
                2 -> idProofVerificationStatus = nullableStringAdapter.fromJson(reader)
                3 -> bankVerificationStatus = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown keys are skipped, name then value, so extra fields in the response
                    // do not stop parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: {"user_identity_proof":[],"user_bank_account":[]} gives two empty lists and
        // both statuses null; leaving out user_bank_account throws missingProperty here.
        return ResponseAllDigitalDocument(
            userResponseIdentityProof = userResponseIdentityProof
                ?: throw Util.missingProperty("userResponseIdentityProof", "user_identity_proof", reader),
            userResponseBankAccount = userResponseBankAccount
                ?: throw Util.missingProperty("userResponseBankAccount", "user_bank_account", reader),
            idProofVerificationStatus = idProofVerificationStatus,
            bankVerificationStatus = bankVerificationStatus
        )
    }

    override fun toJson(writer: JsonWriter, value: ResponseAllDigitalDocument?) {
        if (value == null) {
            // A null value is refused rather than written as a JSON null; the message points to
            // nullSafe().
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All four names are written each time; null statuses go to the writer as nulls, and
        // whether their keys then appear depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("user_identity_proof")
        listOfResponseIdentityProofAdapter.toJson(writer, value.userResponseIdentityProof)
        writer.name("user_bank_account")
        listOfResponseBankAccountAdapter.toJson(writer, value.userResponseBankAccount)
        writer.name("user_identity_proof_status")
        nullableStringAdapter.toJson(writer, value.idProofVerificationStatus)
        writer.name("user_bank_account_status")
        nullableStringAdapter.toJson(writer, value.bankVerificationStatus)
        writer.endObject()
    }
}
