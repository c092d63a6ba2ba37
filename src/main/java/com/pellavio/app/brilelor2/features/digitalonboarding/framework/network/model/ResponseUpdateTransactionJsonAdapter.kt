/*
 * Converts ResponseUpdateTransaction to and from JSON through Moshi, handling only the "state"
 * key. Reading matches each name against a one-entry options table, hands the value to a nullable
 * String adapter and skips every other key. Writing always emits that one key.
 */
package com.pellavio.app.brilelor2.features.digitalonboarding.framework.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ResponseUpdateTransactionJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ResponseUpdateTransaction>() {
  private val options: JsonReader.Options = JsonReader.Options.of("state")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "state")

  override fun toString(): String = buildString(47) {
      append("GeneratedJsonAdapter(").append("ResponseUpdateTransaction").append(')')
    }

  override fun fromJson(reader: JsonReader): ResponseUpdateTransaction {
    var state: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns 0 for "state" and -1 for any other name, so a missing or JSON-null
      // "state" leaves state null.
      when (reader.selectName(options)) {
        0 -> state = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ResponseUpdateTransaction(
        state = state,
    )
  }

  override fun toJson(writer: JsonWriter, value: ResponseUpdateTransaction?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("state")
    nullableStringAdapter.toJson(writer, value.state)
    writer.endObject()
  }
}
