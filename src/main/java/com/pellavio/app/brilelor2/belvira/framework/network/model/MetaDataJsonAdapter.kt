/*
 * Converts MetaData to and from JSON. The key "agent_notes" pairs with a list of strings, and
 * "identity_master" pairs with a nested IdMasterCKycResponse object that a separate adapter from
 * the Moshi instance handles. Both properties are nullable, so a missing key leaves null and an
 * unknown key is skipped whole.
 */
package com.pellavio.app.brilelor2.belvira.framework.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

internal class MetaDataJsonAdapter(moshi: Moshi) : JsonAdapter<MetaData>() {

    private val options: JsonReader.Options = JsonReader.Options.of("agent_notes", "identity_master")

    /**
     * The element type is passed through Types.newParameterizedType, so list elements are read as
     * Strings rather than as an untyped List.
     */
    private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
        "agentNotes")

    private val nullableIdMasterCKycResponseAdapter: JsonAdapter<MetaData.IdMasterCKycResponse?> =
        moshi.adapter(MetaData.IdMasterCKycResponse::class.java, emptySet(),
        "idMasterCKycResponse")

    override fun toString(): String = "GeneratedJsonAdapter(${"MetaData"})"

    override fun fromJson(reader: JsonReader): MetaData {
        var agentNotes: List<String>? = null
        var idMasterCKycResponse: MetaData.IdMasterCKycResponse? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> agentNotes = nullableListOfStringAdapter.fromJson(reader)
                // The nested object is parsed entirely by its own adapter, which leaves the reader
                // positioned at the next key.
                1 -> idMasterCKycResponse = nullableIdMasterCKycResponseAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example, {"agent_notes": ["a"]} yields agentNotes ["a"] and a null
        // idMasterCKycResponse.
        return MetaData(
            agentNotes = agentNotes,
            idMasterCKycResponse = idMasterCKycResponse)
    }

    override fun toJson(writer: JsonWriter, value: MetaData?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("agent_notes")
        nullableListOfStringAdapter.toJson(writer, value.agentNotes)
        writer.name("identity_master")
        // The JSON key differs from the property name, so both reading and writing depend on the
        // "identity_master" string here and in options.
        nullableIdMasterCKycResponseAdapter.toJson(writer, value.idMasterCKycResponse)
        writer.endObject()
    }
}
