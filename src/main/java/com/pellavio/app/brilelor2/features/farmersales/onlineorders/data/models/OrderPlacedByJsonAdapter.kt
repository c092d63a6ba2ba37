/*
 * Reads and writes OrderPlacedBy as a JSON object with optional string keys name and type, sharing
 * one nullable String adapter for both. Unknown keys are skipped, and absent keys leave the field
 * null.
 */
package com.pellavio.app.brilelor2.features.farmersales.onlineorders.data.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

@OptIn(ExperimentalStdlibApi::class)
public class OrderPlacedByJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<OrderPlacedBy>() {
  private val options: JsonReader.Options = JsonReader.Options.of("name", "type")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "name")

  public override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("OrderPlacedBy").append(')')
  }

  public override fun fromJson(reader: JsonReader): OrderPlacedBy {
    var name: String? = null
    var type: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns the index in options (0 for name, 1 for type) or -1 for any other key;
      // a repeated key overwrites the earlier value.
      when (reader.selectName(options)) {
        0 -> name = nullableStringAdapter.fromJson(reader)
        1 -> type = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return OrderPlacedBy(
      name = name,
      type = type,
    )
  }

  public override fun toJson(writer: JsonWriter, value: OrderPlacedBy?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Both keys are always written, in the same order as options, with null values passed on to
    // the adapter.
    writer.beginObject()
    writer.name("name")
    nullableStringAdapter.toJson(writer, value.name)
    writer.name("type")
    nullableStringAdapter.toJson(writer, value.type)
    writer.endObject()
  }
}
