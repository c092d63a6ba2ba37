/*
 * Reads and writes Insurance as a JSON object whose only recognised key is cost_to_farmer; other
 * keys are skipped.
 */
package com.pellavio.app.brilelor2.features.farmersales.onlineorders.data.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

@OptIn(ExperimentalStdlibApi::class)
public class InsuranceJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<Insurance>() {
  private val options: JsonReader.Options = JsonReader.Options.of("cost_to_farmer")

  /**
   * javaObjectType asks for the boxed Double adapter, so a JSON null can be read into the nullable
   * property.
   */
  private val nullableDoubleAdapter: JsonAdapter<Double?> =
      moshi.adapter(Double::class.javaObjectType, emptySet(), "costToFarmer")

  /**
   * Capacity 31 equals the length of "GeneratedJsonAdapter(Insurance)".
   */
  public override fun toString(): String = buildString(31) {
      append("GeneratedJsonAdapter(").append("Insurance").append(')')
  }

  public override fun fromJson(reader: JsonReader): Insurance {
    var costToFarmer: Double? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> costToFarmer = nullableDoubleAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A missing cost_to_farmer key and an explicit null both give costToFarmer = null; neither
    // throws.
    return Insurance(
      costToFarmer = costToFarmer,
    )
  }

  /**
   * The key is always written, even when costToFarmer is null; a null Insurance itself throws
   * instead.
   */
  public override fun toJson(writer: JsonWriter, value: Insurance?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("cost_to_farmer")
    nullableDoubleAdapter.toJson(writer, value.costToFarmer)
    writer.endObject()
  }
}
