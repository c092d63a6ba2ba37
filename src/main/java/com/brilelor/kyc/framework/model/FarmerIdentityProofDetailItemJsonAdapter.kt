/*
 * Reads and writes FarmerIdentityProofDetailItem as a JSON object with Moshi, mapping four
 * snake_case keys to its properties. fromJson walks the object once and matches each key against
 * options by position. It holds each value in a nullable local and builds the item only after
 * endObject, so keys may come in any order. toJson writes the same four keys in a fixed order
 * through the same two shared adapters. A JSON null or a missing key for any property ends parsing
 * with an exception instead of returning a partial item.
 */
package com.brilelor.kyc.framework.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class FarmerIdentityProofDetailItemJsonAdapter(moshi: Moshi) :
    JsonAdapter<FarmerIdentityProofDetailItem>() {
    /**
     * selectName returns the index into this list, so the when branches 0 to 3 must stay in the
     * same order as these names.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "id", "identity_proof_number", "identity_proof_type",
            "verification_status"
        )

    /**
     * One primitive Long adapter serves both id and docTypeId.
     */
    private val longAdapter: JsonAdapter<Long> =
        moshi.adapter(Long::class.javaPrimitiveType, emptySet(), "id")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "docNumber")

    override fun fromJson(reader: JsonReader): FarmerIdentityProofDetailItem {
        reader.beginObject()
        var id: Long? = null
        var docNumber: String? = null
        var docTypeId: Long? = null
        var verificationStatus: String? = null
        while (reader.hasNext()) {
            // A repeated key is read again and overwrites the earlier value, so the last one wins.
            when (reader.selectName(options)) {
                0 ->
                    id = longAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("id", "id", reader)

                1 ->
                    docNumber = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "docNumber",
                        "identity_proof_number", reader
                    )

                2 ->
                    docTypeId = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "docTypeId",
                        "identity_proof_type", reader
                    )

                3 ->
                    verificationStatus =
                        stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "verificationStatus", "verification_status", reader
                            )

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key never seen leaves its local null, which raises a missing-property error naming
        // both the Kotlin property and the JSON key; for example, no identity_proof_type reports
        // docTypeId.
        return FarmerIdentityProofDetailItem(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            docNumber = docNumber ?: throw Util.missingProperty(
                "docNumber",
                "identity_proof_number", reader
            ),
            docTypeId = docTypeId ?: throw Util.missingProperty(
                "docTypeId",
                "identity_proof_type", reader
            ),
            verificationStatus =
                verificationStatus
                    ?: throw Util.missingProperty(
                        "verificationStatus", "verification_status", reader
                    )
        )
    }

    /**
     * A null item is rejected rather than written as JSON null.
     */
    override fun toJson(writer: JsonWriter, value: FarmerIdentityProofDetailItem?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        longAdapter.toJson(writer, value.id)
        writer.name("identity_proof_number")
        stringAdapter.toJson(writer, value.docNumber)
        writer.name("identity_proof_type")
        longAdapter.toJson(writer, value.docTypeId)
        writer.name("verification_status")
        stringAdapter.toJson(writer, value.verificationStatus)
        writer.endObject()
    }

    override fun toString(): String =
        StringBuilder(51)
            .append("GeneratedJsonAdapter(")
            .append("FarmerIdentityProofDetailItem")
            .append(')')
            .toString()
}
