/*
 * Converts IdProofUpdateRequest to and from a JSON object with one verification_status key.
 * fromJson reads that key if present, skips any others and falls back to the class default when it
 * is absent. toJson always writes the current status.
 */
package com.brilelor.kyc.framework.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class IdProofUpdateRequestJsonAdapter(moshi: Moshi) : JsonAdapter<IdProofUpdateRequest>() {
    /**
     * With a single entry, selectName yields 0 for verification_status and -1 for any other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of( "verification_status")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "verificationStatus")

    override fun fromJson(reader: JsonReader): IdProofUpdateRequest {
        reader.beginObject()
        var verificationStatus: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null throws here instead of falling back to the default.
                0 ->
                    verificationStatus = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("verificationStatus", "verification_status", reader)

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The no-arg constructor lets the declared default apply: {} gives "APPROVED", while
        // {"verification_status": "PENDING"} keeps "PENDING".
        return if (verificationStatus == null) {
            IdProofUpdateRequest()
        } else {
            IdProofUpdateRequest(
                verificationStatus = verificationStatus
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: IdProofUpdateRequest?) {
        // A null value throws rather than writing JSON null.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("verification_status")
        stringAdapter.toJson(writer, value.verificationStatus)
        writer.endObject()
    }

    override fun toString(): String = StringBuilder(42)
        .append("GeneratedJsonAdapter(")
        .append("IdProofUpdateRequest")
        .append(')')
        .toString()
}
