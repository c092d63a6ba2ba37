/*
 * Maps ResponseSecuritySettled to and from a JSON object with nine keys. fromJson reads the keys
 * in any order, sends each one by its options index to a nullable local, and constructs the
 * instance after endObject, so the required-field checks run only once the whole object is
 * consumed. toJson emits every key in declaration order. Four delegate adapters are built from
 * Moshi once and shared across fields of the same type.
 */
package com.pellavio.app.brilelor2.features.welrevik.data.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class ResponseSecuritySettledJsonAdapter(moshi: Moshi) :
    JsonAdapter<ResponseSecuritySettled>() {
  /**
   * Index order here must match the when branches 0 to 8 in fromJson, since selectName returns the
   * matching position, or -1 for any unlisted key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("amount", "date", "farmer_id",
      "farmer_name", "farmer_phone_number", "farmer_photo", "father_name", "mode",
      "transaction_id")

  private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java,
      emptySet(), "amount")

  /**
   * This single non-null String adapter serves both date and farmer_phone_number, and the nullable
   * one below serves all five optional String fields.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "date")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "farmerId")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "farmerName")

  public override fun toJson(writer: JsonWriter, value: ResponseSecuritySettled?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("amount")
    doubleAdapter.toJson(writer, value.amount)
    writer.name("date")
    stringAdapter.toJson(writer, value.date)
    writer.name("farmer_id")
    intAdapter.toJson(writer, value.farmerId)
    writer.name("farmer_name")
    nullableStringAdapter.toJson(writer, value.farmerName)
    writer.name("farmer_phone_number")
    stringAdapter.toJson(writer, value.farmerPhoneNumber)
    writer.name("farmer_photo")
    nullableStringAdapter.toJson(writer, value.farmerPhoto)
    writer.name("father_name")
    nullableStringAdapter.toJson(writer, value.fatherName)
    writer.name("mode")
    nullableStringAdapter.toJson(writer, value.mode)
    writer.name("transaction_id")
    nullableStringAdapter.toJson(writer, value.transactionId)
    writer.endObject()
  }

  /**
   * Required fields fail in two ways: for amount, date, farmer_id and farmer_phone_number, a null
   * from the delegate throws unexpectedNull inside the loop, while an absent key throws
   * missingProperty at construction. A duplicate key keeps its last value.
   */
  public override fun fromJson(reader: JsonReader): ResponseSecuritySettled {
    var amount: Double? = null
    var date: String? = null
    var farmerId: Int? = null
    var farmerName: String? = null
    var farmerPhoneNumber: String? = null
    var farmerPhoto: String? = null
    var fatherName: String? = null
    var mode: String? = null
    var transactionId: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          amount = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("amount", "amount",
              reader)
        }
        1 -> {
          date = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("date", "date", reader)
        }
        2 -> {
          farmerId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("farmerId",
              "farmer_id", reader)
        }
        3 -> farmerName = nullableStringAdapter.fromJson(reader)
        4 -> {
          farmerPhoneNumber = stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("farmerPhoneNumber", "farmer_phone_number", reader)
        }
        5 -> farmerPhoto = nullableStringAdapter.fromJson(reader)
        6 -> fatherName = nullableStringAdapter.fromJson(reader)
        7 -> mode = nullableStringAdapter.fromJson(reader)
        8 -> transactionId = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // selectName does not consume an unmatched name, so both the name and its value, however
          // nested, must be skipped before hasNext is checked again.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ResponseSecuritySettled(
        amount = amount ?: throw Util.missingProperty("amount", "amount", reader),
        date = date ?: throw Util.missingProperty("date", "date", reader),
        farmerId = farmerId ?: throw Util.missingProperty("farmerId", "farmer_id", reader),
        farmerName = farmerName,
        farmerPhoneNumber = farmerPhoneNumber ?:
            throw Util.missingProperty("farmerPhoneNumber", "farmer_phone_number", reader),
        farmerPhoto = farmerPhoto,
        fatherName = fatherName,
        mode = mode,
        transactionId = transactionId
    )
  }

  /**
   * Capacity 45 is the exact length of the result: 21 characters of prefix, 23 of class name and 1
   * closing parenthesis.
   */
  public override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("ResponseSecuritySettled").append(')')
  }
}
