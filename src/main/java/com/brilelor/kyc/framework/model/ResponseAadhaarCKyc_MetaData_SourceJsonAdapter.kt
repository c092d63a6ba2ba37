/*
 * Maps a Source object to and from JSON with Moshi: "app_code" is a nullable String and
 * "brilelor_centre_id" is a nullable Int. fromJson reads the object once, sends each known name to
 * its typed adapter and skips all other names. Keys that are absent leave their properties null.
 * toJson writes both names in a fixed order and rejects a null Source.
 */
package com.brilelor.kyc.framework.model

import com.brilelor.kyc.framework.model.ResponseAadhaarCKyc.MetaData.Source
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ResponseAadhaarCKyc_MetaData_SourceJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Source>() {
  /**
   * 0 is app_code and 1 is brilelor_centre_id. This order must match the when branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("app_code", "brilelor_centre_id")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "appCode")

  /**
   * javaObjectType asks for the boxed Integer type, so a JSON null decodes to null instead of
   * failing the way a primitive int would.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> =
      moshi.adapter(Int::class.javaObjectType, emptySet(), "brilelorCentreId")

  override fun fromJson(reader: JsonReader): Source {
    var appCode: String? = null
    var brilelorCentreId: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // If a key appears twice, the later value overwrites the earlier one. For example,
      // {"app_code":"a","app_code":"b"} gives appCode "b".
      when (reader.selectName(options)) {
        0 -> appCode = nullableStringAdapter.fromJson(reader)
        1 -> brilelorCentreId = nullableIntAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return Source(
        appCode = appCode,
        brilelorCentreId = brilelorCentreId
    )
  }

  override fun toJson(writer: JsonWriter, value: Source?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("app_code")
    nullableStringAdapter.toJson(writer, value.appCode)
    writer.name("brilelor_centre_id")
    nullableIntAdapter.toJson(writer, value.brilelorCentreId)
    writer.endObject()
  }

  override fun toString(): String = buildString(57) {
      append("GeneratedJsonAdapter(").append("ResponseAadhaarCKyc.MetaData.Source").append(')') }
}
