/*
 * Converts a slab between JSON and ResponseGarviDor.GarviDorData.Slab, mapping snake_case keys
 * like min_key and booking_amount_rate to camelCase properties. Only id and min_key are required:
 * fromJson throws on a null value while reading and on an absent key once the object is closed.
 * The other five properties accept null or absence; booked_amount is read as a Double and the rest
 * as strings. toJson writes all seven keys in the options order.
 */
package com.solrotec.data.framework.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ResponseGarviDor_GarviDorData_SlabJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ResponseGarviDor.GarviDorData.Slab>() {
  /**
   * selectName returns positions 0 to 6 in this order, and the when branches in fromJson rely on
   * them.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "min_key", "max_key",
      "booking_amount_rate", "discount_value", "booked_qty", "booked_amount")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "id")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "maxKey")

  /**
   * The boxed Double type lets booked_amount be absent or null in the parsed Slab.
   */
  private val nullableDoubleAdapter: JsonAdapter<Double?> =
      moshi.adapter(Double::class.javaObjectType, emptySet(), "bookedAmount")

  override fun toString(): String = buildString(64) {
      append("GeneratedJsonAdapter(").append("ResponseGarviDor.GarviDorData.Slab").append(')')
  }

  override fun fromJson(reader: JsonReader): ResponseGarviDor.GarviDorData.Slab {
    reader.beginObject()
    var id: String? = null
    var minKey: String? = null
    var maxKey: String? = null
    var bookingAmountRate: String? = null
    var discountValue: String? = null
    var bookedQty: String? = null
    var bookedAmount: Double? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        // The error names both the property minKey and the JSON key min_key, so the message
        // matches either spelling.
        1 -> minKey = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("minKey", "min_key", reader)
        2 -> maxKey = nullableStringAdapter.fromJson(reader)
        // Rate, discount and quantity are kept as strings; no numeric parsing is done on them
        // here.
        3 -> bookingAmountRate = nullableStringAdapter.fromJson(reader)
        4 -> discountValue = nullableStringAdapter.fromJson(reader)
        5 -> bookedQty = nullableStringAdapter.fromJson(reader)
        6 -> bookedAmount = nullableDoubleAdapter.fromJson(reader)
      }
    }
    reader.endObject()
    return ResponseGarviDor.GarviDorData.Slab(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        minKey = minKey ?: throw Util.missingProperty("minKey", "min_key", reader),
        maxKey = maxKey,
        bookingAmountRate = bookingAmountRate,
        discountValue = discountValue,
        bookedQty = bookedQty,
        bookedAmount = bookedAmount
    )
  }

  override fun toJson(writer: JsonWriter,
      value: ResponseGarviDor.GarviDorData.Slab?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // Keys are written in the same fixed order as options; the reader accepts any order, so this
    // order only shapes the output.
    writer.name("id")
    stringAdapter.toJson(writer, value.id)
    writer.name("min_key")
    stringAdapter.toJson(writer, value.minKey)
    writer.name("max_key")
    nullableStringAdapter.toJson(writer, value.maxKey)
    writer.name("booking_amount_rate")
    nullableStringAdapter.toJson(writer, value.bookingAmountRate)
    writer.name("discount_value")
    nullableStringAdapter.toJson(writer, value.discountValue)
    writer.name("booked_qty")
    nullableStringAdapter.toJson(writer, value.bookedQty)
    writer.name("booked_amount")
    nullableDoubleAdapter.toJson(writer, value.bookedAmount)
    writer.endObject()
  }
}
