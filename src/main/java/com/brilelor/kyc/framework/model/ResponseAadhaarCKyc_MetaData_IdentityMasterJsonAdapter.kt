/*
 * Converts IdentityMaster, whose only property is ckyc, to and from a JSON object with the single
 * key ckyc, passing that value to the Ckyc adapter Moshi returns. The key is optional, so {} and
 * {"ckyc":null} both produce an IdentityMaster with ckyc null.
 */
package com.brilelor.kyc.framework.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ResponseAadhaarCKyc_MetaData_IdentityMasterJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ResponseAadhaarCKyc.MetaData.IdentityMaster>() {
  private val options: JsonReader.Options = JsonReader.Options.of("ckyc")

  private val nullableCkycAdapter: JsonAdapter<ResponseAadhaarCKyc.MetaData.IdentityMaster.Ckyc?> =
      moshi.adapter(ResponseAadhaarCKyc.MetaData.IdentityMaster.Ckyc::class.java, emptySet(), "ckyc")

  public override fun fromJson(reader: JsonReader): ResponseAadhaarCKyc.MetaData.IdentityMaster {
    var ckyc: ResponseAadhaarCKyc.MetaData.IdentityMaster.Ckyc? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName gives 0 only for ckyc; every other key gets -1 and is skipped along with its
      // value, nested content included.
      when (reader.selectName(options)) {
        0 -> ckyc = nullableCkycAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ResponseAadhaarCKyc.MetaData.IdentityMaster(
        ckyc = ckyc
    )
  }

  public override fun toJson(writer: JsonWriter,
      value_: ResponseAadhaarCKyc.MetaData.IdentityMaster?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // The ckyc key is always written; how a null value appears depends on the writer's
    // serializeNulls setting.
    writer.name("ckyc")
    nullableCkycAdapter.toJson(writer, value_.ckyc)
    writer.endObject()
  }

  public override fun toString(): String = buildString(65) {
      append("GeneratedJsonAdapter(").append("ResponseAadhaarCKyc.MetaData.IdentityMaster").append(')')
    }
}
