/*
 * Maps a JSON object holding "identity_proof_type" and "bank_document_type" arrays to
 * ResponseMasterData and back. A single list adapter, built for a parameterized List of
 * ResponseDocumentProofType, decodes and encodes both arrays, so each element is handled by
 * whatever adapter Moshi supplies for that element type.
 */
package com.brilelor.kyc.framework.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class ResponseMasterDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ResponseMasterData>() {
    private val options: JsonReader.Options = JsonReader.Options.of(
        "identity_proof_type",
        "bank_document_type"
    )
    /**
     * This adapter is shared by both fields, and its last argument is the property name Moshi uses
     * in error messages, even when reading the bank list.
     */
    private val nullableListOfResponseDocumentProofTypeAdapter: JsonAdapter<List<ResponseMasterData.ResponseDocumentProofType>?>
            = moshi.adapter(Types.newParameterizedType(List::class.java,
        ResponseMasterData.ResponseDocumentProofType::class.java), emptySet(), "identityDocumentProofType")

    override fun fromJson(reader: JsonReader): ResponseMasterData {
        var identityDocumentProofType: List<ResponseMasterData.ResponseDocumentProofType>? = null
        var bankDocumentTypeDocument: List<ResponseMasterData.ResponseDocumentProofType>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Index 0 fills identityDocumentProofType and index 1 fills bankDocumentTypeDocument.
            // An absent key leaves its list null rather than empty, and a repeated key keeps the
            // last array read.
            when (reader.selectName(options)) {
                0 -> identityDocumentProofType =
                    nullableListOfResponseDocumentProofTypeAdapter.fromJson(reader)
                1 -> bankDocumentTypeDocument =
                    nullableListOfResponseDocumentProofTypeAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ResponseMasterData(
            identityDocumentProofType = identityDocumentProofType,
            bankDocumentTypeDocument = bankDocumentTypeDocument
        )
    }

    override fun toJson(writer: JsonWriter, value: ResponseMasterData?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Both keys are written in this order. A null list is still handed to the list adapter, so
        // whether the key appears depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("identity_proof_type")
        nullableListOfResponseDocumentProofTypeAdapter.toJson(writer, value.identityDocumentProofType)
        writer.name("bank_document_type")
        nullableListOfResponseDocumentProofTypeAdapter.toJson(writer, value.bankDocumentTypeDocument)
        writer.endObject()
    }

    /**
     * The capacity 40 is the exact result length: a 21-character prefix, the 18-character type
     * name and a closing parenthesis.
     */
    override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(").append("ResponseMasterData").append(')')
    }
}
