/*
 * Converts ResponseCount to and from a JSON object with a single "count" key. Reading ignores
 * every other key. A missing key and an explicit null both leave count as null, so no input object
 * is rejected for lacking it.
 */
package com.pellavio.app.brilelor2.features.welrevik.data.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ResponseCountJsonAdapter(moshi: Moshi) : JsonAdapter<ResponseCount>() {

  private val options: JsonReader.Options = JsonReader.Options.of("count")

  /**
   * The boxed Integer type lets this adapter read and write a null count.
   */
  private val nullableIntAdapter = moshi.adapter<Int?>(Int::class.javaObjectType, emptySet(), "count")

  override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("ResponseCount").append(')')
  }

  override fun fromJson(reader: JsonReader): ResponseCount {
      var count: Int? = null
      reader.beginObject()
      while (reader.hasNext()) {
          when (reader.selectName(options)) {
              // A repeated "count" key keeps the last value read.
              0 -> count = nullableIntAdapter.fromJson(reader)
              -1 -> {
                  // Skipping both the unknown name and its value keeps the reader positioned on
                  // the next key.
                  reader.skipName()
                  reader.skipValue()
              }
          }
      }
      reader.endObject()
      return ResponseCount(
          count = count
      )
  }

  override fun toJson(writer: JsonWriter, `value`: ResponseCount?) {
      if (`value` == null) {
          // Callers that may pass null must wrap this adapter with nullSafe().
          throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }
      writer.beginObject()
      writer.name("count")
      nullableIntAdapter.toJson(writer, `value`.count)
      writer.endObject()
  }
}
