/*
 * Converts DropDown to and from a JSON object with six string keys, using one shared String
 * adapter for every field. Reading collects each known key into a nullable local, skips unknown
 * keys, and only after the object closes builds the DropDown, so every key must be present and
 * non-null. Writing emits all six keys in the same order as the options list.
 */
package com.solrotec.data.framework.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class DropDownJsonAdapter(
  moshi: Moshi
) : JsonAdapter<DropDown>() {
  private val options: JsonReader.Options = JsonReader.Options.of("booking_amount", "label",
      "quantity", "slab_id", "booking_amount_rate", "discount_rate")

  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "bookingAmount")

  /**
   * Capacity 30 matches the built string's length: 21 characters of prefix, 8 of the class name
   * and 1 closing parenthesis.
   */
  override fun toString(): String = buildString(30) {
      append("GeneratedJsonAdapter(").append("DropDown").append(')')
  }

  override fun fromJson(reader: JsonReader): DropDown {
    var bookingAmount: String? = null
    var label: String? = null
    var quantity: String? = null
    var slabId: String? = null
    var bookingAmountRate: String? = null
    var discountRate: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // The index returned by selectName follows the order of options, so reordering that list
      // requires renumbering these branches; a key that appears twice keeps its last value.
      when (reader.selectName(options)) {
        // A present key with a JSON null fails immediately with the field and JSON names, rather
        // than waiting for the missing-property check.
        0 -> bookingAmount = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("bookingAmount",
            "booking_amount", reader)
        1 -> label = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("label", "label", reader)
        2 -> quantity = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("quantity", "quantity",
            reader)
        3 -> slabId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("slabId", "slab_id",
            reader)
        4 -> bookingAmountRate = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("bookingAmountRate", "booking_amount_rate", reader)
        5 -> discountRate = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("discountRate", "discount_rate", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: an object with all keys except slab_id passes the loop, then fails here at slabId
    // with missingProperty; unknown extra keys do not cause a failure.
    return DropDown(
        bookingAmount = bookingAmount ?: throw Util.missingProperty("bookingAmount", "booking_amount",
            reader),
        label = label ?: throw Util.missingProperty("label", "label", reader),
        quantity = quantity ?: throw Util.missingProperty("quantity", "quantity", reader),
        slabId = slabId ?: throw Util.missingProperty("slabId", "slab_id", reader),
        bookingAmountRate = bookingAmountRate ?: throw Util.missingProperty("bookingAmountRate",
            "booking_amount_rate", reader),
        discountRate = discountRate ?: throw Util.missingProperty("discountRate", "discount_rate", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: DropDown?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("booking_amount")
    stringAdapter.toJson(writer, value_.bookingAmount)
    writer.name("label")
    stringAdapter.toJson(writer, value_.label)
    writer.name("quantity")
    stringAdapter.toJson(writer, value_.quantity)
    writer.name("slab_id")
    stringAdapter.toJson(writer, value_.slabId)
    writer.name("booking_amount_rate")
    stringAdapter.toJson(writer, value_.bookingAmountRate)
    writer.name("discount_rate")
    stringAdapter.toJson(writer, value_.discountRate)
    writer.endObject()
  }
}
