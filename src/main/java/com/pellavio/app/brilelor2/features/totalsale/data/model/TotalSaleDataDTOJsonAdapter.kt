/*
 * Reads and writes TotalSaleDataDTO as a JSON object with the keys sales_record and
 * total_sale_amount. The list adapter is built for the parameterized type List<SalesRecordDTO>, so
 * each array element goes through Moshi's adapter for SalesRecordDTO. The total goes through a
 * Double adapter.
 */
package com.pellavio.app.brilelor2.features.totalsale.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class TotalSaleDataDTOJsonAdapter(moshi: Moshi) : JsonAdapter<TotalSaleDataDTO>() {
  private val options: JsonReader.Options = JsonReader.Options.of("sales_record",
      "total_sale_amount")

  /**
   * Types.newParameterizedType keeps the element type, which a plain List class would lose to
   * erasure.
   */
  private val nullableListOfSalesRecordDTOAdapter: JsonAdapter<List<SalesRecordDTO>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, SalesRecordDTO::class.java),
      emptySet(), "salesRecord")

  private val nullableDoubleAdapter: JsonAdapter<Double?> =
      moshi.adapter(Double::class.javaObjectType, emptySet(), "totalSaleAmount")

  /**
   * 38 matches the length of the result: 21 prefix characters, 16 for the type name and one
   * parenthesis.
   */
  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("TotalSaleDataDTO").append(')')
  }

  override fun fromJson(reader: JsonReader): TotalSaleDataDTO {
    var salesRecord: List<SalesRecordDTO>? = null
    var totalSaleAmount: Double? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> salesRecord = nullableListOfSalesRecordDTOAdapter.fromJson(reader)
        1 -> totalSaleAmount = nullableDoubleAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    // endObject consumes the closing brace and leaves the reader just past this object for the
    // caller, such as the TotalSaleDTO adapter reading "data".
    reader.endObject()
    return TotalSaleDataDTO(
        salesRecord = salesRecord,
        totalSaleAmount = totalSaleAmount
    )
  }

  override fun toJson(writer: JsonWriter, value: TotalSaleDataDTO?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("sales_record")
    nullableListOfSalesRecordDTOAdapter.toJson(writer, value.salesRecord)
    writer.name("total_sale_amount")
    nullableDoubleAdapter.toJson(writer, value.totalSaleAmount)
    writer.endObject()
  }
}
