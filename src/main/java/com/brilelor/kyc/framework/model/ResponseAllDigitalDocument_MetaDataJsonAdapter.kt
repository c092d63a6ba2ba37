/*
 * Converts ResponseAllDigitalDocument.MetaData, whose JSON keys differ from its property names.
 * "agent_notes" fills agentNotes as a list of strings, and "identity_master" fills
 * idMasterCKycResponse through the nested adapter Moshi supplies. Because the keys are spelled out
 * in the options and in toJson, renaming a property leaves the JSON unchanged.
 */
package com.brilelor.kyc.framework.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

internal class ResponseAllDigitalDocument_MetaDataJsonAdapter(moshi: Moshi) :
    JsonAdapter<ResponseAllDigitalDocument.MetaData>() {
    /**
     * "agent_notes" is index 0 and "identity_master" is index 1. Matching is exact, so a key
     * spelled "agentNotes" in the input is skipped.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("agent_notes", "identity_master")

    /**
     * The List<String> type is built at runtime with Types because a plain class literal would
     * lose the String element type to erasure.
     */
    private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                String::class.java
            ), emptySet(), "agentNotes"
        )

    private val nullableIdMasterCKycResponseAdapter:
        JsonAdapter<ResponseAllDigitalDocument.MetaData.IdMasterCKycResponse?> =
        moshi.adapter(
            ResponseAllDigitalDocument.MetaData.IdMasterCKycResponse::class.java,
            emptySet(), "idMasterCKycResponse"
        )

    override fun fromJson(reader: JsonReader): ResponseAllDigitalDocument.MetaData {
        var agentNotes: List<String>? = null
        var idMasterCKycResponse: ResponseAllDigitalDocument.MetaData.IdMasterCKycResponse? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An absent "agent_notes" key yields null, while an empty JSON array yields an
                // empty list.
                0 -> agentNotes = nullableListOfStringAdapter.fromJson(reader)
                1 -> idMasterCKycResponse = nullableIdMasterCKycResponseAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ResponseAllDigitalDocument.MetaData(
            agentNotes = agentNotes,
            idMasterCKycResponse = idMasterCKycResponse
        )
    }

    override fun toJson(writer: JsonWriter, data: ResponseAllDigitalDocument.MetaData?) {
        if (data == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // The keys written here must match the options so that a written object reads back into
        // the same MetaData.
        writer.name("agent_notes")
        nullableListOfStringAdapter.toJson(writer, data.agentNotes)
        writer.name("identity_master")
        nullableIdMasterCKycResponseAdapter.toJson(writer, data.idMasterCKycResponse)
        writer.endObject()
    }

    /**
     * 57 = 21 for the prefix + 35 for the type name + 1 for the parenthesis.
     */
    override fun toString(): String = buildString(57) {
        append("GeneratedJsonAdapter(").append("ResponseAllDigitalDocument.MetaData").append(')')
    }
}
