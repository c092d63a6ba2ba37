/*
 * Converts a pending booking between JSON and ResponseGarviDor.GarviDorData.PendingBooking,
 * mapping snake_case keys such as booking_order_id and booked_qty_uom to the Kotlin properties.
 * Every property is nullable, so fromJson never rejects a missing or null key: an empty object {}
 * gives a booking whose seven properties are all null. Unknown keys are skipped, and toJson emits
 * all seven keys in the same order as the options list.
 */
package com.solrotec.data.framework.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ResponseGarviDor_GarviDorData_PendingBookingJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ResponseGarviDor.GarviDorData.PendingBooking>() {
  private val options: JsonReader.Options = JsonReader.Options.of("booking_order_id", "status",
      "payment_expiry", "booking_amount", "created_at", "booked_qty", "booked_qty_uom")

  /**
   * One string adapter serves all five text keys; the bookingId label only names the field in
   * Moshi's messages.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "bookingId")

  /**
   * It is requested as the boxed Long type so that a JSON null can come back as null;
   * paymentExpiry and createdAt share it.
   */
  private val nullableLongAdapter: JsonAdapter<Long?> =
      moshi.adapter(Long::class.javaObjectType, emptySet(), "paymentExpiry")

  override fun toString(): String = buildString(74) {
      append("GeneratedJsonAdapter(").append("ResponseGarviDor.GarviDorData.PendingBooking").append(')')
  }

  override
      fun fromJson(reader: JsonReader): ResponseGarviDor.GarviDorData.PendingBooking {
    reader.beginObject()
    var bookingId: String? = null
    var status: String? = null
    var paymentExpiry: Long? = null
    var bookingAmount: String? = null
    var createdAt: Long? = null
    var bookedQty: String? = null
    var bookedQtyUom: String? = null
    // A key repeated in the input overwrites the earlier value, so the last occurrence is kept.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> bookingId = nullableStringAdapter.fromJson(reader)
        1 -> status = nullableStringAdapter.fromJson(reader)
        2 -> paymentExpiry = nullableLongAdapter.fromJson(reader)
        3 -> bookingAmount = nullableStringAdapter.fromJson(reader)
        4 -> createdAt = nullableLongAdapter.fromJson(reader)
        5 -> bookedQty = nullableStringAdapter.fromJson(reader)
        6 -> bookedQtyUom = nullableStringAdapter.fromJson(reader)
      }
    }
    reader.endObject()
    return ResponseGarviDor.GarviDorData.PendingBooking(
        bookingId = bookingId,
        status = status,
        paymentExpiry = paymentExpiry,
        bookingAmount = bookingAmount,
        createdAt = createdAt,
        bookedQty = bookedQty,
        bookedQtyUom = bookedQtyUom
    )
  }

  override fun toJson(writer: JsonWriter,
      value: ResponseGarviDor.GarviDorData.PendingBooking?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // Null properties go through the nullable adapters, so whether such a key appears in the
    // output with a null value depends on the writer's serializeNulls setting.
    writer.name("booking_order_id")
    nullableStringAdapter.toJson(writer, value.bookingId)
    writer.name("status")
    nullableStringAdapter.toJson(writer, value.status)
    writer.name("payment_expiry")
    nullableLongAdapter.toJson(writer, value.paymentExpiry)
    writer.name("booking_amount")
    nullableStringAdapter.toJson(writer, value.bookingAmount)
    writer.name("created_at")
    nullableLongAdapter.toJson(writer, value.createdAt)
    writer.name("booked_qty")
    nullableStringAdapter.toJson(writer, value.bookedQty)
    writer.name("booked_qty_uom")
    nullableStringAdapter.toJson(writer, value.bookedQtyUom)
    writer.endObject()
  }
}
