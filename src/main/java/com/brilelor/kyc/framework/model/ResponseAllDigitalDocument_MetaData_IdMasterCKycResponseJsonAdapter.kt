/*
 * Converts IdMasterCKycResponse, a JSON object with two optional sub-objects. "ckyc" goes to cKyc
 * and "pan-ekyc" goes to panEKyc, each through an adapter Moshi supplies for that nested type. A
 * hyphenated key cannot be a Kotlin property name, so the mapping exists only in the options list
 * and in toJson. fromJson accepts the keys in any order, and toJson writes ckyc first and then
 * pan-ekyc.
 */
package com.brilelor.kyc.framework.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class ResponseAllDigitalDocument_MetaData_IdMasterCKycResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<ResponseAllDigitalDocument.MetaData.IdMasterCKycResponse>() {
    /**
     * "ckyc" is index 0 and "pan-ekyc" is index 1. Matching is exact, so "panEKyc" or "pan_ekyc"
     * in the input would be skipped.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("ckyc", "pan-ekyc")

    /**
     * Both nested adapters are looked up once, when this adapter is constructed, and reused for
     * every read and write.
     */
    private val nullableCKycAdapter:
        JsonAdapter<ResponseAllDigitalDocument.MetaData.IdMasterCKycResponse.CKyc?> =
        moshi.adapter(
            ResponseAllDigitalDocument.MetaData.IdMasterCKycResponse.CKyc::class.java,
            emptySet(), "cKyc"
        )

    private val nullablePanEKycAdapter:
        JsonAdapter<ResponseAllDigitalDocument.MetaData.IdMasterCKycResponse.PanEKyc?> =
        moshi.adapter(
            ResponseAllDigitalDocument.MetaData.IdMasterCKycResponse.PanEKyc::class.java,
            emptySet(), "panEKyc"
        )

    override fun fromJson(reader: JsonReader): ResponseAllDigitalDocument.MetaData.IdMasterCKycResponse {
        var cKyc: ResponseAllDigitalDocument.MetaData.IdMasterCKycResponse.CKyc? = null
        var panEKyc: ResponseAllDigitalDocument.MetaData.IdMasterCKycResponse.PanEKyc? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An object that has neither key produces an IdMasterCKycResponse with both fields
                // null.
                0 -> cKyc = nullableCKycAdapter.fromJson(reader)
                1 -> panEKyc = nullablePanEKycAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ResponseAllDigitalDocument.MetaData.IdMasterCKycResponse(
            cKyc = cKyc,
            panEKyc = panEKyc
        )
    }

    override fun toJson(
        writer: JsonWriter,
        idMasterCKycResponse: ResponseAllDigitalDocument.MetaData.IdMasterCKycResponse?
    ) {
        // A null top-level value throws here, so nulls must be handled by a nullSafe() wrapper.
        if (idMasterCKycResponse == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("ckyc")
        nullableCKycAdapter.toJson(writer, idMasterCKycResponse.cKyc)
        writer.name("pan-ekyc")
        nullablePanEKycAdapter.toJson(writer, idMasterCKycResponse.panEKyc)
        writer.endObject()
    }

    /**
     * 78 = 21 for the prefix + 56 for the type name + 1 for the parenthesis.
     */
    override fun toString(): String = buildString(78) {
        append("GeneratedJsonAdapter(").append("ResponseAllDigitalDocument.MetaData.IdMasterCKycResponse").append(')')
    }
}
