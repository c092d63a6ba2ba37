/*
 * Reads and writes ResponseAllDigitalDocument as a JSON object holding lists of identity proofs
 * and bank accounts, their status strings, and an optional KYC location with its status. Only the
 * two list keys are required and may not be null; the four other keys may be absent or null, and
 * then stay null. fromJson matches keys by their index in options, hands nested values to adapters
 * built for parameterized List types and for ResponseKycLocation, and assembles the result after
 * the object ends; toJson writes all six keys in options order, nulls included.
 */
package com.pellavio.app.brilelor2.belvira.framework.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class ResponseAllDigitalDocumentJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ResponseAllDigitalDocument>() {

    /**
     * Positions in this list are the numbers matched in fromJson; for example,
     * user_bank_account_status is 3 and maps to bankVerificationStatus.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "user_identity_proof",
        "user_bank_account",
        "user_identity_proof_status",
        "user_bank_account_status",
        "user_kyc_location",
        "user_kyc_location_status"
    )

    /**
     * Types.newParameterizedType builds the List<ResponseIdentityProof> type, so the element class
     * is part of the adapter lookup.
     */
    private val listOfResponseIdentityProofAdapter: JsonAdapter<List<ResponseIdentityProof>> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                ResponseIdentityProof::class.java
            ), emptySet(), "userResponseIdentityProof"
        )

    private val listOfResponseBankAccountAdapter: JsonAdapter<List<ResponseBankAccount>> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                ResponseBankAccount::class.java
            ), emptySet(), "userResponseBankAccount"
        )

    /**
     * This adapter is shared by the three status fields; a JSON null reads as null and is kept,
     * unlike the required fields.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "idProofVerificationStatus")
    private val nullableResponseKycLocationAdapter: JsonAdapter<ResponseKycLocation?> =
        moshi.adapter(
            ResponseKycLocation::class.java, emptySet(), "userKycLocation"
        )

    override fun toString(): String =
        StringBuilder(48).append("GeneratedJsonAdapter(").append("ResponseAllDigitalDocument")
            .append(')')
            .toString()

    override fun fromJson(reader: JsonReader): ResponseAllDigitalDocument {
        reader.beginObject()
        var userResponseIdentityProof: List<ResponseIdentityProof>? = null
        var userResponseBankAccount: List<ResponseBankAccount>? = null
        var idProofVerificationStatus: String? = null
        var bankVerificationStatus: String? = null
        var userKycLocation: ResponseKycLocation? = null
        var userKycLocationStatus: String? = null

        while (reader.hasNext()) {
            // Unmatched keys return -1, and their value is skipped whatever its shape, including
            // nested objects or arrays.
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // An explicit null list is rejected; an empty array is accepted and yields an
                // empty list.
                0 -> userResponseIdentityProof = this.listOfResponseIdentityProofAdapter.fromJson(
                    reader
                ) ?: throw Util.unexpectedNull(
                    "userResponseIdentityProof", "user_identity_proof", reader
                )
                1 -> userResponseBankAccount = this.listOfResponseBankAccountAdapter.fromJson(
                    reader
                )
                    ?: throw Util.unexpectedNull(
                        "userResponseBankAccount", "user_bank_account", reader
                    )
                // Optional fields have no null check, so an absent key and an explicit null both
                // leave the value null.
                2 -> idProofVerificationStatus = this.nullableStringAdapter.fromJson(reader)
                3 -> bankVerificationStatus = this.nullableStringAdapter.fromJson(reader)
                4 -> userKycLocation = this.nullableResponseKycLocationAdapter.fromJson(reader)
                5 -> userKycLocationStatus = this.nullableStringAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // Only the two lists can fail here; for example, {"user_identity_proof":[]} without
        // user_bank_account throws missingProperty for userResponseBankAccount.
        return ResponseAllDigitalDocument(
            userResponseIdentityProof = userResponseIdentityProof ?: throw Util.missingProperty(
                "userResponseIdentityProof", "user_identity_proof", reader
            ),
            userResponseBankAccount = userResponseBankAccount ?: throw Util.missingProperty(
                "userResponseBankAccount", "user_bank_account", reader
            ),
            idProofVerificationStatus = idProofVerificationStatus,
            bankVerificationStatus = bankVerificationStatus,
            userKycLocation = userKycLocation,
            userKycLocationStatus = userKycLocationStatus
        )
    }

    override fun toJson(writer: JsonWriter, value_: ResponseAllDigitalDocument?) {
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        writer.beginObject()
        writer.name("user_identity_proof")
        this.listOfResponseIdentityProofAdapter.toJson(writer, value_.userResponseIdentityProof)
        writer.name("user_bank_account")
        this.listOfResponseBankAccountAdapter.toJson(writer, value_.userResponseBankAccount)
        writer.name("user_identity_proof_status")
        // Null optional fields are passed to the nullable adapters as JSON null, which the writer
        // emits or drops according to its serializeNulls setting.
        this.nullableStringAdapter.toJson(writer, value_.idProofVerificationStatus)
        writer.name("user_bank_account_status")
        this.nullableStringAdapter.toJson(writer, value_.bankVerificationStatus)
        writer.name("user_kyc_location")
        this.nullableResponseKycLocationAdapter.toJson(writer, value_.userKycLocation)
        writer.name("user_kyc_location_status")
        this.nullableStringAdapter.toJson(writer, value_.userKycLocationStatus)
        writer.endObject()
    }
}
