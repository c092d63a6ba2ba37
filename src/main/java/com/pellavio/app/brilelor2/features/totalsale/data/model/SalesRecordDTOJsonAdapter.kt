/*
 * Reads and writes SalesRecordDTO as a JSON object with the keys date, date_display, online_sale
 * and shop_sale. fromJson matches those names by index through options, and toJson writes them in
 * the same order. Both methods pass each value to one of two adapters taken from Moshi: a String
 * adapter for the dates and a Double adapter for the sales.
 */
package com.pellavio.app.brilelor2.features.totalsale.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class SalesRecordDTOJsonAdapter(moshi: Moshi) : JsonAdapter<SalesRecordDTO>() {
  /**
   * The order here fixes the indexes 0 to 3 that the when branches in fromJson rely on, so
   * reordering the names without the branches would put values into the wrong fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("date", "date_display",
      "online_sale", "shop_sale")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "date")

  private val nullableDoubleAdapter: JsonAdapter<Double?> =
      moshi.adapter(Double::class.javaObjectType, emptySet(), "onlineSale")

  /**
   * Capacity 36 is the exact length of the result: 21 characters of prefix, 14 for the type name
   * and one closing parenthesis.
   */
  override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("SalesRecordDTO").append(')')
  }

  /**
   * Keys absent from the object leave their field null, and if a key repeats, the later value
   * overwrites the earlier one.
   */
  override fun fromJson(reader: JsonReader): SalesRecordDTO {
    var date: String? = null
    var dateDisplay: String? = null
    var onlineSale: Double? = null
    var shopSale: Double? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> date = nullableStringAdapter.fromJson(reader)
        1 -> dateDisplay = nullableStringAdapter.fromJson(reader)
        2 -> onlineSale = nullableDoubleAdapter.fromJson(reader)
        3 -> shopSale = nullableDoubleAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return SalesRecordDTO(
        date = date,
        dateDisplay = dateDisplay,
        onlineSale = onlineSale,
        shopSale = shopSale
    )
  }

  override fun toJson(writer: JsonWriter, value: SalesRecordDTO?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("date")
    nullableStringAdapter.toJson(writer, value.date)
    writer.name("date_display")
    nullableStringAdapter.toJson(writer, value.dateDisplay)
    writer.name("online_sale")
    nullableDoubleAdapter.toJson(writer, value.onlineSale)
    writer.name("shop_sale")
    nullableDoubleAdapter.toJson(writer, value.shopSale)
    writer.endObject()
  }
}
