/*
 * Converts AadharOCRBody to and from a JSON object with Moshi's streaming reader and writer.
 * fromJson matches each key against the options table by index and passes the value to one shared
 * nullable String adapter. toJson writes both names in a fixed order.
 */
package com.brilelor.kyc.framework.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class AadharOCRBodyJsonAdapter(moshi: Moshi) : JsonAdapter<AadharOCRBody>() {
  /**
   * Position here is the index selectName returns, so 0 must stay front and 1 back to match the
   * branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("aadhaar_front",
      "aadhaar_back")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "aadharFront")

  override fun fromJson(reader: JsonReader): AadharOCRBody? {
    reader.beginObject()
    var aadharFront: String? = null
    var aadharBack: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> aadharFront = nullableStringAdapter.fromJson(reader)
        1 -> aadharBack = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue also consumes nested objects or arrays, so an extra key never makes parsing
          // fail.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return AadharOCRBody(
        aadharFront = aadharFront,
        aadharBack = aadharBack
    )
  }

  override fun toJson(writer: JsonWriter, value: AadharOCRBody?) {
    if (value == null) {
      // Only writing rejects null; on reading, a missing key just leaves that field null.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("aadhaar_front")
    nullableStringAdapter.toJson(writer, value.aadharFront)
    writer.name("aadhaar_back")
    nullableStringAdapter.toJson(writer, value.aadharBack)
    writer.endObject()
  }

  /**
   * The capacity 35 is the exact length of the result: 21 for the prefix, 13 for the class name
   * and 1 for the parenthesis.
   */
  override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("AadharOCRBody").append(')')
    }
}
