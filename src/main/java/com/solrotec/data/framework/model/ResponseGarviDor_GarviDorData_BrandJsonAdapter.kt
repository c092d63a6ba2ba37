/*
 * Maps a JSON object with one required string key, name, to and from
 * ResponseGarviDor.GarviDorData.Brand. The product and booked product adapters delegate their
 * brand field to whatever adapter Moshi resolves for this type.
 */
package com.solrotec.data.framework.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ResponseGarviDor_GarviDorData_BrandJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ResponseGarviDor.GarviDorData.Brand>() {
  private val options: JsonReader.Options = JsonReader.Options.of("name")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "name")

  override fun toString(): String = buildString(65) {
      append("GeneratedJsonAdapter(").append("ResponseGarviDor.GarviDorData.Brand").append(')')
  }

  override fun fromJson(reader: JsonReader): ResponseGarviDor.GarviDorData.Brand {
    reader.beginObject()
    var name: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        // An explicit JSON null for name throws here instead of being stored.
        0 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
      }
    }
    reader.endObject()
    // An object without name, such as {}, gets through the loop and fails here with a
    // missing-property error.
    return ResponseGarviDor.GarviDorData.Brand(
        name = name ?: throw Util.missingProperty("name", "name", reader)
    )
  }

  override fun toJson(writer: JsonWriter,
      value: ResponseGarviDor.GarviDorData.Brand?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("name")
    stringAdapter.toJson(writer, value.name)
    writer.endObject()
  }
}
