/*
 * Converts BrilelorCenterResponse to and from a JSON object whose only known key is data, using
 * the adapter Moshi returns for List<BrilelorCenter>. Unlike the fields inside each element, the
 * list itself is required and must not be null.
 */
package com.solrotec.data.framework.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class BrilelorCenterResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<BrilelorCenterResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("data")

  /**
   * Each list element is parsed by the BrilelorCenter adapter and follows its nullable rules.
   */
  private val listOfBrilelorCenterAdapter: JsonAdapter<List<BrilelorCenter>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, BrilelorCenter::class.java),
      emptySet(), "data")

  /**
   * Capacity 42 is the exact length of "GeneratedJsonAdapter(BrilelorCenterResponse)": 21 + 20 + 1.
   */
  override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("BrilelorCenterResponse").append(')')
  }

  override fun fromJson(reader: JsonReader): BrilelorCenterResponse {
    var data: List<BrilelorCenter>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit "data": null fails here during the loop, while a missing key only fails at
        // construction below; {"data": []} yields an empty list.
        0 -> data = listOfBrilelorCenterAdapter.fromJson(reader) ?: throw Util.unexpectedNull("data_",
            "data", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return BrilelorCenterResponse(
        data = data ?: throw Util.missingProperty("data_", "data", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: BrilelorCenterResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("data")
    listOfBrilelorCenterAdapter.toJson(writer, value_.data)
    writer.endObject()
  }
}
