/*
 * Handles the middle level of the CKYC response, mapping a CKyc to a JSON object with one key
 * "details" and passing the inner Details object to the adapter Moshi resolves for that type.
 * fromJson starts with details null, so a missing key yields a CKyc whose details is null rather
 * than an error.
 */
package com.pellavio.app.brilelor2.belvira.framework.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class MetaData_IdMasterCKycResponse_CKycJsonAdapter(
    moshi: Moshi
) : JsonAdapter<MetaData.IdMasterCKycResponse.CKyc>() {
    private val options: JsonReader.Options = JsonReader.Options.of("details")

    private val nullableDetailsAdapter:
            JsonAdapter<MetaData.IdMasterCKycResponse.CKyc.Details?> =
        moshi.adapter(MetaData.IdMasterCKycResponse.CKyc.Details::class.java, emptySet(),
            "details")

    public override fun toJson(writer: JsonWriter, value: MetaData.IdMasterCKycResponse.CKyc?) {
        if (value == null) {
            // A null root value is rejected, so callers that may hold null must wrap this adapter
            // with Moshi's nullSafe.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("details")
        nullableDetailsAdapter.toJson(writer, value.details)
        writer.endObject()
    }

    public override fun toString(): String = buildString(56) {
        append("GeneratedJsonAdapter(").append("MetaData.IdMasterCKycResponse.CKyc").append(')')
    }

    public override fun fromJson(reader: JsonReader): MetaData.IdMasterCKycResponse.CKyc {
        var details: MetaData.IdMasterCKycResponse.CKyc.Details? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A repeated "details" key overwrites the earlier value, so the last one read
                // wins.
                0 -> details = nullableDetailsAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return MetaData.IdMasterCKycResponse.CKyc(details = details)
    }
}
