/*
 * Converts a PanEKyc value to and from a JSON object with one optional panNumber key, reading and
 * writing that key through Moshi's nullable String adapter.
 */
package com.brilelor.kyc.framework.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ResponseAllDigitalDocument_MetaData_IdMasterCKycResponse_PanEKycJsonAdapter(moshi: Moshi) :
    JsonAdapter<ResponseAllDigitalDocument.MetaData.IdMasterCKycResponse.PanEKyc>() {
    /**
     * Index 0 of these options is what the when branch in fromJson matches; any other key yields
     * -1 and is skipped.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("panNumber")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "panNumber")

    override fun fromJson(reader: JsonReader): ResponseAllDigitalDocument.MetaData.IdMasterCKycResponse.PanEKyc {
        reader.beginObject()
        var _panNumber: String? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A repeated panNumber key overwrites the earlier value, and an absent key or a
                // JSON null leaves the result null.
                0 -> _panNumber = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ResponseAllDigitalDocument.MetaData.IdMasterCKycResponse.PanEKyc(_panNumber)
    }

    override fun toJson(
        writer: JsonWriter,
        value: ResponseAllDigitalDocument.MetaData.IdMasterCKycResponse.PanEKyc?
    ) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // When panNumber is null, the writer's serializeNulls setting decides whether this key
        // appears in the output.
        writer.name("panNumber")
        nullableStringAdapter.toJson(writer, value.panNumber)
        writer.endObject()
    }

    /**
     * Capacity 86 is exactly the 21-character prefix, the 64-character type name and the closing
     * parenthesis.
     */
    override fun toString(): String = buildString(86) {
        append("GeneratedJsonAdapter(")
        append("ResponseAllDigitalDocument.MetaData.IdMasterCKycResponse.PanEKyc")
        append(')')
    }
}
