/*
 * Converts ResponseMasterData to and from JSON without reflection. fromJson walks the object's
 * keys, matches each one against a fixed name table and reads both list fields through one shared
 * list adapter, skipping unknown keys. toJson writes the two keys back in the same order.
 */
package com.pellavio.app.brilelor2.belvira.framework.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

public class ResponseMasterDataJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ResponseMasterData>() {
  /**
   * The order here sets the selectName indexes used below: identity_proof_type is 0 and
   * bank_document_type is 1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("identity_proof_type", "bank_document_type")

  /**
   * Both fields share this list type, so one adapter serves each; Moshi uses the trailing property
   * name only if it cannot build the adapter.
   */
  private val nullableListOfResponseDocumentProofTypeAdapter:
      JsonAdapter<List<ResponseDocumentProofType>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      ResponseDocumentProofType::class.java), emptySet(), "identityDocumentProofType")

  override fun toString(): String {
    val result = StringBuilder(40)
    result.append("GeneratedJsonAdapter(").append("ResponseMasterData").append(')')
    return result.toString()
  }

  override fun fromJson(reader: JsonReader): ResponseMasterData {
    // Both start null, so a missing key yields a null field instead of an error.
    var identityDocumentProofType: List<ResponseDocumentProofType>? = null
    var bankDocumentTypeDocument: List<ResponseDocumentProofType>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 ->
            identityDocumentProofType = nullableListOfResponseDocumentProofTypeAdapter.fromJson(reader)
        1 ->
            bankDocumentTypeDocument = nullableListOfResponseDocumentProofTypeAdapter.fromJson(reader)
          -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // No missing-property checks follow, because both parameters accept null.
    return ResponseMasterData(
        identityDocumentProofType = identityDocumentProofType,
        bankDocumentTypeDocument = bankDocumentTypeDocument)
  }

  override fun toJson(writer: JsonWriter, value: ResponseMasterData?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("identity_proof_type")
    nullableListOfResponseDocumentProofTypeAdapter.toJson(writer, value.identityDocumentProofType)
    writer.name("bank_document_type")
    nullableListOfResponseDocumentProofTypeAdapter.toJson(writer, value.bankDocumentTypeDocument)
    writer.endObject()
  }
}
