/*
 * Converts a product between a JSON object and ResponseGarviDor.GarviDorData.Product, which has
 * the same shape as a booked product without qty. fromJson collects id, brand, name and image in
 * any order and skips unknown keys. After the closing brace it builds the product, throwing if id,
 * brand or name is null or absent. toJson writes the four keys back in options order.
 */
package com.solrotec.data.framework.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ResponseGarviDor_GarviDorData_ProductJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ResponseGarviDor.GarviDorData.Product>() {
  private val options: JsonReader.Options = JsonReader.Options.of("id", "brand", "name", "image")

  /**
   * The same non-null string adapter reads both id and name; the id label only names the field in
   * Moshi's messages.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "id")

  private val brandAdapter: JsonAdapter<ResponseGarviDor.GarviDorData.Brand> =
      moshi.adapter(ResponseGarviDor.GarviDorData.Brand::class.java, emptySet(), "brand")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "image")

  override fun toString(): String = buildString(67) {
      append("GeneratedJsonAdapter(").append("ResponseGarviDor.GarviDorData.Product").append(')')
  }

  override fun fromJson(reader: JsonReader): ResponseGarviDor.GarviDorData.Product {
    reader.beginObject()
    var id: String? = null
    var brand: ResponseGarviDor.GarviDorData.Brand? = null
    var name: String? = null
    var image: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        // For example, {"id":null} fails at this branch with an unexpected-null error, while {}
        // passes the loop and fails later at the missing-property check.
        0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> brand = brandAdapter.fromJson(reader) ?: throw Util.unexpectedNull("brand", "brand", reader)
        2 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
        3 -> image = nullableStringAdapter.fromJson(reader)
      }
    }
    reader.endObject()
    return ResponseGarviDor.GarviDorData.Product(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        brand = brand ?: throw Util.missingProperty("brand", "brand", reader),
        name = name ?: throw Util.missingProperty("name", "name", reader),
        image = image
    )
  }

  override fun toJson(writer: JsonWriter,
      value: ResponseGarviDor.GarviDorData.Product?) {
    // Callers that need a nullable product must wrap this adapter with nullSafe(), which handles
    // null before this method runs.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value.id)
    writer.name("brand")
    brandAdapter.toJson(writer, value.brand)
    writer.name("name")
    stringAdapter.toJson(writer, value.name)
    writer.name("image")
    nullableStringAdapter.toJson(writer, value.image)
    writer.endObject()
  }
}
