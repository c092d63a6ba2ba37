/*
 * Converts ResponseAttributeValue to and from JSON objects with Moshi's streaming reader and
 * writer. Reading walks the object one key at a time and hands each known value to a nullable
 * adapter built once from the Moshi instance. Writing emits the same two keys in the same order.
 */
package com.pellavio.app.brilelor2.features.farmersales.onlineorders.data.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * ResponseAttributeValue - JSON adapter: maps API "name" to ResponseAttributeValue.name; parses
 * nested attribute.
 */
class ResponseAttributeValueJsonAdapter(moshi: Moshi) : JsonAdapter<ResponseAttributeValue>() {
  /**
   * Key order matters here: selectName returns the position in this list, so 0 means name and 1
   * means attribute in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("name", "attribute")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "name")

  private val nullableResponseAttributeAdapter: JsonAdapter<ResponseAttribute?> =
      moshi.adapter(ResponseAttribute::class.java, emptySet(), "attribute")

  override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("ResponseAttributeValue").append(')')
     }

  override fun fromJson(reader: JsonReader): ResponseAttributeValue {
    reader.beginObject()
    // Keys missing from the JSON leave these as null, and a repeated key overwrites the earlier
    // value, so its last occurrence wins.
    var name: String? = null
    var attribute: ResponseAttribute? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> name = nullableStringAdapter.fromJson(reader)
        1 -> attribute = nullableResponseAttributeAdapter.fromJson(reader)
        -1 -> {
          // Unknown keys are skipped along with their values, so extra fields in the payload do
          // not stop parsing.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ResponseAttributeValue(
        name = name,
        attribute = attribute,
    )
  }

  override fun toJson(writer: JsonWriter, value: ResponseAttributeValue?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("name")
    nullableStringAdapter.toJson(writer, value.name)
    writer.name("attribute")
    nullableResponseAttributeAdapter.toJson(writer, value.attribute)
    writer.endObject()
  }
}
