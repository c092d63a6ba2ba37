/*
 * Reads and writes the Ckyc part of the response as a JSON object with the keys details and
 * images, each decoded by the adapter Moshi returns for its nested type. Both keys are optional
 * and default to null, and unknown keys are skipped, so an object carrying only details yields
 * images null. A null instance passed to toJson throws rather than writing JSON null.
 */
package com.brilelor.kyc.framework.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ResponseAadhaarCKyc_MetaData_IdentityMaster_CkycJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ResponseAadhaarCKyc.MetaData.IdentityMaster.Ckyc>() {
  /**
   * Index 0 is details and index 1 is images; this order must match the branches of the when in
   * fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("details", "images")

  private val nullableDetailsAdapter: JsonAdapter<ResponseAadhaarCKyc.MetaData.IdentityMaster.Ckyc.Details?>
      = moshi.adapter(ResponseAadhaarCKyc.MetaData.IdentityMaster.Ckyc.Details::class.java, emptySet(), "details")

  private val nullableImagesAdapter: JsonAdapter<ResponseAadhaarCKyc.MetaData.IdentityMaster.Ckyc.Images?>
      = moshi.adapter(ResponseAadhaarCKyc.MetaData.IdentityMaster.Ckyc.Images::class.java, emptySet(), "images")

  public override fun fromJson(reader: JsonReader): ResponseAadhaarCKyc.MetaData.IdentityMaster.Ckyc {
    var details: ResponseAadhaarCKyc.MetaData.IdentityMaster.Ckyc.Details? = null
    var images: ResponseAadhaarCKyc.MetaData.IdentityMaster.Ckyc.Images? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A repeated details key is decoded again, and the last value wins.
        0 -> details = nullableDetailsAdapter.fromJson(reader)
        1 -> images = nullableImagesAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ResponseAadhaarCKyc.MetaData.IdentityMaster.Ckyc(
        details = details,
        images = images
    )
  }

  public override fun toJson(writer: JsonWriter,
      value_: ResponseAadhaarCKyc.MetaData.IdentityMaster.Ckyc?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Both keys are written in the same order as options, each through its nullable adapter, so a
    // null property is handed to the writer rather than skipped here.
    writer.beginObject()
    writer.name("details")
    nullableDetailsAdapter.toJson(writer, value_.details)
    writer.name("images")
    nullableImagesAdapter.toJson(writer, value_.images)
    writer.endObject()
  }

  public override fun toString(): String = buildString(70) {
      append("GeneratedJsonAdapter(").append("ResponseAadhaarCKyc.MetaData.IdentityMaster.Ckyc").append(')')
    }
}
