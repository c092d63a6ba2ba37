/*
 * Reads and writes TotalSaleDTO as a JSON object with a single "data" key. The nested value is
 * passed to Moshi's adapter for TotalSaleDataDTO. fromJson skips any other key, and toJson throws
 * on a null top-level value instead of writing it.
 */
package com.pellavio.app.brilelor2.features.totalsale.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class TotalSaleDTOJsonAdapter(moshi: Moshi) : JsonAdapter<TotalSaleDTO>() {
  private val options: JsonReader.Options = JsonReader.Options.of("data")

  private val nullableTotalSaleDataDTOAdapter: JsonAdapter<TotalSaleDataDTO?> =
      moshi.adapter(TotalSaleDataDTO::class.java, emptySet(), "totalSaleData")

  /**
   * 34 is the exact length of the result: 21 prefix characters, 12 for the type name and one
   * closing parenthesis.
   */
  override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("TotalSaleDTO").append(')')
  }

  override fun fromJson(reader: JsonReader): TotalSaleDTO {
    var totalSaleData: TotalSaleDataDTO? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns the index of a matching name in options, or -1 for any other name
      // without consuming it. That is why an unknown key needs both skipName and skipValue to
      // bring the reader to the next key.
      when (reader.selectName(options)) {
        0 -> totalSaleData = nullableTotalSaleDataDTOAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return TotalSaleDTO(
        totalSaleData = totalSaleData
    )
  }

  override fun toJson(writer: JsonWriter, value: TotalSaleDTO?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("data")
    nullableTotalSaleDataDTOAdapter.toJson(writer, value.totalSaleData)
    writer.endObject()
  }
}
