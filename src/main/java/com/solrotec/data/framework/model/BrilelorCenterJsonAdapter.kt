/*
 * Converts BrilelorCenter to and from a JSON object with the keys aged_credit_limit and
 * overdue_amount, both read and written through one shared nullable Double adapter. A missing key
 * does not fail the read; it just leaves that field null.
 */
package com.solrotec.data.framework.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class BrilelorCenterJsonAdapter(
  moshi: Moshi
) : JsonAdapter<BrilelorCenter>() {
  private val options: JsonReader.Options = JsonReader.Options.of("aged_credit_limit",
      "overdue_amount")

  private val nullableDoubleAdapter: JsonAdapter<Double?> =
      moshi.adapter(Double::class.javaObjectType, emptySet(), "agedCreditLimit")

  /**
   * Capacity 34 is the exact length of "GeneratedJsonAdapter(BrilelorCenter)": 21 + 12 + 1.
   */
  override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("BrilelorCenter").append(')')
  }

  override fun fromJson(reader: JsonReader): BrilelorCenter {
    var agedCreditLimit: Double? = null
    var overdueAmount: Double? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName gives the option index of a known key, 0 or 1, and -1 otherwise; a repeated key
      // overwrites the earlier value. Example: {"aged_credit_limit": 1200.5, "x": 3} yields
      // BrilelorCenter(1200.5, null).
      when (reader.selectName(options)) {
        0 -> agedCreditLimit = nullableDoubleAdapter.fromJson(reader)
        1 -> overdueAmount = nullableDoubleAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return BrilelorCenter(
        agedCreditLimit = agedCreditLimit,
        overdueAmount = overdueAmount
    )
  }

  override fun toJson(writer: JsonWriter, value_: BrilelorCenter?) {
    // Null input is rejected here rather than written as a JSON null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("aged_credit_limit")
    nullableDoubleAdapter.toJson(writer, value_.agedCreditLimit)
    writer.name("overdue_amount")
    nullableDoubleAdapter.toJson(writer, value_.overdueAmount)
    writer.endObject()
  }
}
