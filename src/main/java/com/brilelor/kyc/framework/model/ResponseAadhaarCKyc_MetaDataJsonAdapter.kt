/*
 * Maps ResponseAadhaarCKyc.MetaData to and from a JSON object with the keys identity_master,
 * source and identity_master_error, the last stored as errorMessage. No key is required: absent,
 * null or unknown keys never fail the read at this level, and missing fields stay null. Nested
 * identity_master and source objects are parsed by the adapters Moshi supplies for those types,
 * obtained once when this adapter is built.
 */
package com.brilelor.kyc.framework.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ResponseAadhaarCKyc_MetaDataJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ResponseAadhaarCKyc.MetaData>() {
  /**
   * The indexes are 0 for identity_master, 1 for source and 2 for identity_master_error.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("identity_master", "source",
      "identity_master_error")

  private val nullableIdentityMasterAdapter: JsonAdapter<ResponseAadhaarCKyc.MetaData.IdentityMaster?> =
      moshi.adapter(ResponseAadhaarCKyc.MetaData.IdentityMaster::class.java, emptySet(), "identityMaster")

  private val nullableSourceAdapter: JsonAdapter<ResponseAadhaarCKyc.MetaData.Source?> =
      moshi.adapter(ResponseAadhaarCKyc.MetaData.Source::class.java, emptySet(), "source")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "errorMessage")

  public override fun fromJson(reader: JsonReader): ResponseAadhaarCKyc.MetaData {
    var identityMaster: ResponseAadhaarCKyc.MetaData.IdentityMaster? = null
    var source: ResponseAadhaarCKyc.MetaData.Source? = null
    var errorMessage: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> identityMaster = nullableIdentityMasterAdapter.fromJson(reader)
        1 -> source = nullableSourceAdapter.fromJson(reader)
        // A duplicate key replaces the earlier value, so a later null erases an earlier message.
        2 -> errorMessage = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // No missingProperty checks run here, so {} yields a MetaData with all three fields null.
    return ResponseAadhaarCKyc.MetaData(
        identityMaster = identityMaster,
        source = source,
        errorMessage = errorMessage
    )
  }

  public override fun toJson(writer: JsonWriter, value_: ResponseAadhaarCKyc.MetaData?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("identity_master")
    nullableIdentityMasterAdapter.toJson(writer, value_.identityMaster)
    writer.name("source")
    nullableSourceAdapter.toJson(writer, value_.source)
    // Writing uses identity_master_error rather than errorMessage, so the output reads back
    // through the same options.
    writer.name("identity_master_error")
    nullableStringAdapter.toJson(writer, value_.errorMessage)
    writer.endObject()
  }

  public override fun toString(): String = buildString(50) {
      append("GeneratedJsonAdapter(").append("ResponseAadhaarCKyc.MetaData").append(')')
    }
}
