/*
 * Reads and writes ResponseOrderPickupOtp as a JSON object with the keys message and hashcode. One
 * JsonReader.Options, built once, lets fromJson match names by index. A single nullable String
 * adapter from the given Moshi handles both values in each direction. Unknown keys are skipped,
 * and missing keys leave their field null.
 */
package com.pellavio.app.brilelor2.features.farmersales.productcatalog.mycatalog.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ResponseOrderPickupOtpJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ResponseOrderPickupOtp>() {
  /**
   * The index order here must match the when branches below: 0 is message, 1 is hashcode.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("message", "hashcode")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "message")

  override fun toJson(writer: JsonWriter, value: ResponseOrderPickupOtp?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("message")
    nullableStringAdapter.toJson(writer, value.message)
    writer.name("hashcode")
    nullableStringAdapter.toJson(writer, value.hashCode)
    writer.endObject()
  }

  override fun fromJson(reader: JsonReader): ResponseOrderPickupOtp {
    var message: String? = null
    var hashCode: String? = null
    reader.beginObject()
    // A repeated key overwrites the earlier value, so the last occurrence wins.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> message = nullableStringAdapter.fromJson(reader)
        1 -> hashCode = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ResponseOrderPickupOtp(
        message = message,
        hashCode = hashCode,
    )
  }

  override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("ResponseOrderPickupOtp").append(')') }
}
