/*
 * Handles the innermost level, mapping Details to a JSON object whose only key "ckycNo" carries a
 * string read and written through a nullable String adapter. With the adapters for CKyc and
 * IdMasterCKycResponse, a body shaped like {"ckyc":{"details":{"ckycNo":…}}} decodes one object
 * per adapter, each passing the inner value down.
 */
package com.pellavio.app.brilelor2.belvira.framework.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class MetaData_IdMasterCKycResponse_CKyc_DetailsJsonAdapter(
    moshi: Moshi
) : JsonAdapter<MetaData.IdMasterCKycResponse.CKyc.Details>() {
    private val options: JsonReader.Options = JsonReader.Options.of("ckycNo")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "cKycNo")

    public override fun toJson(writer: JsonWriter,
            value: MetaData.IdMasterCKycResponse.CKyc.Details?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // When cKycNo is null the string adapter writes a JSON null, and whether the "ckycNo" key
        // is kept then depends on the writer's serializeNulls setting.
        writer.name("ckycNo")
        nullableStringAdapter.toJson(writer, value.cKycNo)
        writer.endObject()
    }

    public override fun toString(): String = buildString(64) {
        append("GeneratedJsonAdapter(").append("MetaData.IdMasterCKycResponse.CKyc.Details").append(')')
    }

    public override fun fromJson(reader: JsonReader): MetaData.IdMasterCKycResponse.CKyc.Details {
        var cKycNo: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> cKycNo = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // selectName leaves an unmatched name unread, so it must be skipped before its
                    // value can be skipped.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return MetaData.IdMasterCKycResponse.CKyc.Details(cKycNo = cKycNo)
    }
}
