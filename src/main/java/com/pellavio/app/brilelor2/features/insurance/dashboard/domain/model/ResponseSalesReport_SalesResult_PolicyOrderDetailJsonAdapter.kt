/*
 * Reads and writes one policy order detail as ResponseSalesReport.SalesResult.PolicyOrderDetail: a
 * JSON object with a required enrollment_number string and a required units_purchased integer.
 * fromJson collects both values before building the object, and toJson writes them back in the
 * same key order.
 */
package com.pellavio.app.brilelor2.features.insurance.dashboard.domain.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class
    ResponseSalesReport_SalesResult_PolicyOrderDetailJsonAdapter(moshi: Moshi) :
    JsonAdapter<ResponseSalesReport.SalesResult.PolicyOrderDetail>() {
  // Index 0 is enrollment_number and index 1 is units_purchased, matching the branches in
  // fromJson.
  private val options: JsonReader.Options = JsonReader.Options.of("enrollment_number",
      "units_purchased")

  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "enrollmentNumber")

  private val intAdapter: JsonAdapter<Int> =
      moshi.adapter(Int::class.java, emptySet(), "unitsPurchased")

  // 71 is the exact result length: 21 prefix characters, 49 for the class name and 1 for the
  // parenthesis.
  public override fun toString(): String = StringBuilder(71)
      .append("GeneratedJsonAdapter(").append("ResponseSalesReport.SalesResult.PolicyOrderDetail")
      .append(')').toString()

  public override fun fromJson(reader: JsonReader):
      ResponseSalesReport.SalesResult.PolicyOrderDetail {
    var enrollmentNumber: String? = null
    var unitsPurchased: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null is rejected here at once, while an absent key is caught later by
        // missingProperty.
        0 -> enrollmentNumber = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("enrollmentNumber", "enrollment_number", reader)
        1 -> unitsPurchased = intAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("unitsPurchased", "units_purchased", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Keys other than the two known ones are dropped along with their values, so added
          // server fields do not break parsing.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Both values are required; an object holding only enrollment_number still fails, on
    // units_purchased.
    return ResponseSalesReport.SalesResult.PolicyOrderDetail(
        enrollmentNumber = enrollmentNumber ?: throw Util.missingProperty(
            "enrollmentNumber", "enrollment_number", reader),
        unitsPurchased = unitsPurchased ?: throw Util.missingProperty("unitsPurchased",
            "units_purchased", reader)
    )
  }

  public override
      fun toJson(writer: JsonWriter, `value`: ResponseSalesReport.SalesResult.PolicyOrderDetail?):
      Unit {
    // Null input throws; wrap this adapter with nullSafe to write JSON null instead.
    if (`value` == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("enrollment_number")
    stringAdapter.toJson(writer, `value`.enrollmentNumber)
    writer.name("units_purchased")
    intAdapter.toJson(writer, `value`.unitsPurchased)
    writer.endObject()
  }
}
