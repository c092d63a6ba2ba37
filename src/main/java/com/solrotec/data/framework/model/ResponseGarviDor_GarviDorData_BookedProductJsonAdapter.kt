/*
 * Converts a booked product between a JSON object and ResponseGarviDor.GarviDorData.BookedProduct
 * with Moshi. fromJson reads keys in any order into local nullable holders and skips unknown keys.
 * Once the closing brace is consumed it builds the object, throwing if id, brand, name or qty is
 * null or absent; only image may be null or missing. toJson writes the five keys back in a fixed
 * order through the same per-type adapters, and hands brand to whatever adapter Moshi resolves for
 * Brand.
 */
package com.solrotec.data.framework.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ResponseGarviDor_GarviDorData_BookedProductJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ResponseGarviDor.GarviDorData.BookedProduct>() {
  /**
   * selectName returns indexes 0 to 4 in this order, so the when branches in fromJson must stay in
   * step with it.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "brand", "name", "image",
      "qty")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "id")

  private val brandAdapter: JsonAdapter<ResponseGarviDor.GarviDorData.Brand> =
      moshi.adapter(ResponseGarviDor.GarviDorData.Brand::class.java, emptySet(), "brand")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "image")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "qty")

  override fun toString(): String = buildString(73) {
      append("GeneratedJsonAdapter(").append("ResponseGarviDor.GarviDorData.BookedProduct").append(')')
  }

  override fun fromJson(reader: JsonReader): ResponseGarviDor.GarviDorData.BookedProduct {
    reader.beginObject()
    var id: String? = null
    var brand: ResponseGarviDor.GarviDorData.Brand? = null
    var name: String? = null
    var image: String? = null
    var qty: Int? = null
    // A repeated key overwrites the earlier value, so the last occurrence wins.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Both the name and its value are skipped, so unknown keys are ignored instead of
          // failing the parse.
          reader.skipName()
          reader.skipValue()
        }
        0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> brand = brandAdapter.fromJson(reader) ?: throw Util.unexpectedNull("brand", "brand", reader)
        2 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
        3 -> image = nullableStringAdapter.fromJson(reader)
        4 -> qty = intAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("qty", "qty", reader)
      }
    }
    reader.endObject()
    // Absent required keys are only detected here, after the whole object is read; a value that is
    // present but null is rejected earlier, inside the loop.
    return ResponseGarviDor.GarviDorData.BookedProduct(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        brand = brand ?: throw Util.missingProperty("brand", "brand", reader),
        name = name ?: throw Util.missingProperty("name", "name", reader),
        image = image,
        qty = qty ?: throw Util.missingProperty("qty", "qty", reader)
    )
  }

  override fun toJson(writer: JsonWriter,
      value: ResponseGarviDor.GarviDorData.BookedProduct?) {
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
    writer.name("qty")
    intAdapter.toJson(writer, value.qty)
    writer.endObject()
  }
}
