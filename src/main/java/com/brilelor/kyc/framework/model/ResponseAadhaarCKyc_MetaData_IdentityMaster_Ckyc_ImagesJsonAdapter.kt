/*
 * Converts an Images object to and from a JSON object with Moshi, using three optional URL strings
 * under fixed JSON names. fromJson reads the object once, matches each name by its index in
 * options, and passes the value to one shared nullable String adapter. toJson writes the same
 * three names in the same order. A key that is missing or holds JSON null leaves its property
 * null.
 */
package com.brilelor.kyc.framework.model

import com.brilelor.kyc.framework.model.ResponseAadhaarCKyc.MetaData.IdentityMaster.Ckyc.Images
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ResponseAadhaarCKyc_MetaData_IdentityMaster_Ckyc_ImagesJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Images>() {
  /**
   * The index order 0, 1, 2 must match the when branches in fromJson. Reordering these names would
   * put values into the wrong property.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("Other_url", "Photograph_url",
      "ProofofPossessionofAadhaar_url")

  /**
   * One adapter serves all three properties because each one is a nullable String.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "otherUrl")

  override fun fromJson(reader: JsonReader): Images {
    var otherUrl: String? = null
    var photographUrl: String? = null
    var proofofPossessionofAadhaarUrl: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns -1 for a name not listed in options, for example "Extra_url". That name
      // and its value are then skipped.
      when (reader.selectName(options)) {
        0 -> otherUrl = nullableStringAdapter.fromJson(reader)
        1 -> photographUrl = nullableStringAdapter.fromJson(reader)
        2 -> proofofPossessionofAadhaarUrl = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue must follow skipName. Without it, the next selectName call would read the
          // unknown value as if it were a name.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return Images(
        otherUrl = otherUrl,
        photographUrl = photographUrl,
        proofofPossessionofAadhaarUrl = proofofPossessionofAadhaarUrl
    )
  }

  /**
   * A null Images throws here instead of being written as JSON null.
   */
  override fun toJson(writer: JsonWriter, value: Images?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("Other_url")
    nullableStringAdapter.toJson(writer, value.otherUrl)
    writer.name("Photograph_url")
    nullableStringAdapter.toJson(writer, value.photographUrl)
    writer.name("ProofofPossessionofAadhaar_url")
    nullableStringAdapter.toJson(writer, value.proofofPossessionofAadhaarUrl)
    writer.endObject()
  }

  override fun toString(): String = buildString(77) {
      append("GeneratedJsonAdapter(").append("ResponseAadhaarCKyc.MetaData.IdentityMaster.Ckyc.Images").append(')') }
}
