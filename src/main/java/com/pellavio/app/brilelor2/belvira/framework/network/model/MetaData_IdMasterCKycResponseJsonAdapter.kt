/*
 * Converts a MetaData.IdMasterCKycResponse to and from a JSON object whose single key "ckyc" holds
 * a nested object, passing that nested value to whatever adapter the given Moshi supplies for the
 * CKyc type. toJson always writes the key, while fromJson accepts it anywhere in the object,
 * ignores other keys, and leaves cKyc null when the key is absent.
 */
package com.pellavio.app.brilelor2.belvira.framework.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class MetaData_IdMasterCKycResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<MetaData.IdMasterCKycResponse>() {
    /**
     * selectName matches against these prebuilt names and returns index 0 for "ckyc" and -1 for
     * any other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("ckyc")

    private val nullableCKycAdapter: JsonAdapter<MetaData.IdMasterCKycResponse.CKyc?> =
        moshi.adapter(MetaData.IdMasterCKycResponse.CKyc::class.java, emptySet(), "cKyc")

    public override fun toJson(writer: JsonWriter, value: MetaData.IdMasterCKycResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("ckyc")
        nullableCKycAdapter.toJson(writer, value.cKyc)
        writer.endObject()
    }

    /**
     * Capacity 51 is the exact length of the result: 21 characters of prefix, 29 of type name and
     * one closing parenthesis.
     */
    public override fun toString(): String = buildString(51) {
        append("GeneratedJsonAdapter(").append("MetaData.IdMasterCKycResponse").append(')')
    }

    public override fun fromJson(reader: JsonReader): MetaData.IdMasterCKycResponse {
        var cKyc: MetaData.IdMasterCKycResponse.CKyc? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> cKyc = nullableCKycAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return MetaData.IdMasterCKycResponse(cKyc = cKyc)
    }
}
