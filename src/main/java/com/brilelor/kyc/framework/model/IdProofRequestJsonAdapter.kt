/*
 * Converts IdProofRequest to and from a JSON object keyed identity_proof_type and
 * identity_proof_number. fromJson reads keys in any order and skips unknown ones. proofType must
 * be present and non-null, while proofNumber may be null or absent. toJson writes both keys, the
 * type through a primitive Long adapter and the number through a nullable String adapter.
 */
package com.brilelor.kyc.framework.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class IdProofRequestJsonAdapter(moshi: Moshi) : JsonAdapter<IdProofRequest>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of("identity_proof_type", "identity_proof_number")

    private val longAdapter: JsonAdapter<Long> =
        moshi.adapter(Long::class.javaPrimitiveType, emptySet(), "proofType")

    /**
     * Typed as String?, so a JSON null is accepted and returned as null instead of throwing.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet<Annotation>(), "proofNumber")

    override fun fromJson(reader: JsonReader): IdProofRequest {
        reader.beginObject()
        var proofType: Long? = null
        var proofNumber: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 ->
                    proofType =
                        longAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "proofType",
                            "identity_proof_type", reader
                        )

                // There is no null check here, so both a JSON null and a missing key leave
                // proofNumber null; {"identity_proof_type": 3} gives IdProofRequest(3, null).
                1 -> proofNumber = nullableStringAdapter.fromJson(reader)

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Only proofType can be missing; its absence throws a missing-property error.
        return IdProofRequest(
            proofType = proofType
                ?: throw Util.missingProperty("proofType", "identity_proof_type", reader),
            proofNumber = proofNumber
        )
    }

    override fun toJson(writer: JsonWriter, value: IdProofRequest?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("identity_proof_type")
        longAdapter.toJson(writer, value.proofType)
        writer.name("identity_proof_number")
        // A null proofNumber is handed to the adapter rather than rejected.
        nullableStringAdapter.toJson(writer, value.proofNumber)
        writer.endObject()
    }

    override fun toString(): String =
        StringBuilder(36)
            .append("GeneratedJsonAdapter(")
            .append("IdProofRequest")
            .append(')')
            .toString()
}
