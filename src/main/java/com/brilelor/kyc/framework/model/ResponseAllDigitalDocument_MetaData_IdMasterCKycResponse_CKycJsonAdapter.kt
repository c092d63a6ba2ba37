/*
 * Converts the CKyc wrapper, a JSON object whose only recognised key is "details", by passing that
 * value to the adapter Moshi supplies for CKyc.Details. Any other key in the object is skipped on
 * read, so it is lost and never written back by toJson.
 */
package com.brilelor.kyc.framework.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class ResponseAllDigitalDocument_MetaData_IdMasterCKycResponse_CKycJsonAdapter(moshi: Moshi) :
    JsonAdapter<ResponseAllDigitalDocument.MetaData.IdMasterCKycResponse.CKyc>() {
    /**
     * With a single option, selectName returns 0 for "details" and -1 for every other name.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("details")

    private val nullableDetailsAdapter: JsonAdapter<ResponseAllDigitalDocument.MetaData.IdMasterCKycResponse.CKyc.Details?> =
        moshi.adapter(
            ResponseAllDigitalDocument.MetaData.IdMasterCKycResponse.CKyc.Details::class.java,
            emptySet(), "details"
        )

    override fun fromJson(reader: JsonReader): ResponseAllDigitalDocument.MetaData.IdMasterCKycResponse.CKyc {
        var details: ResponseAllDigitalDocument.MetaData.IdMasterCKycResponse.CKyc.Details? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // If the "details" key is missing, the result is CKyc(details = null).
                0 -> details = nullableDetailsAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ResponseAllDigitalDocument.MetaData.IdMasterCKycResponse.CKyc(
            details = details
        )
    }

    override fun toJson(
        writer: JsonWriter,
        cKyc: ResponseAllDigitalDocument.MetaData.IdMasterCKycResponse.CKyc?
    ) {
        // A null CKyc is refused here instead of being written as JSON null.
        if (cKyc == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("details")
        nullableDetailsAdapter.toJson(writer, cKyc.details)
        writer.endObject()
    }

    /**
     * 83 = 21 for the prefix + 61 for the type name + 1 for the parenthesis.
     */
    override fun toString(): String = buildString(83) {
        append("GeneratedJsonAdapter(").append("ResponseAllDigitalDocument.MetaData.IdMasterCKycResponse.CKyc").append(')')
    }
}
