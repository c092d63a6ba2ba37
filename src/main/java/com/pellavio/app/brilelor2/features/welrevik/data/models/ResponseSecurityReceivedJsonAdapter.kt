/*
 * Maps ResponseSecurityReceived to and from a JSON object. fromJson matches each key against the
 * options table, stores the values in nullable locals, and builds the instance only after
 * endObject, once the required fields are checked. toJson writes all four keys in a fixed order
 * through the delegate adapters that Moshi supplies at construction.
 */
package com.pellavio.app.brilelor2.features.welrevik.data.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class ResponseSecurityReceivedJsonAdapter(moshi: Moshi) :
    JsonAdapter<ResponseSecurityReceived>() {
  /**
   * Positions here are the indices selectName returns, so the when branches 0 to 3 depend on this
   * order; reordering one without the other routes values into the wrong field.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("amount", "date", "mode",
      "transaction_id")

  private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java,
      emptySet(), "amount")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "date")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "mode")

  public override fun toJson(writer: JsonWriter, value: ResponseSecurityReceived?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("amount")
    doubleAdapter.toJson(writer, value.amount)
    writer.name("date")
    stringAdapter.toJson(writer, value.date)
    writer.name("mode")
    nullableStringAdapter.toJson(writer, value.mode)
    writer.name("transaction_id")
    nullableStringAdapter.toJson(writer, value.transactionId)
    writer.endObject()
  }

  public override fun fromJson(reader: JsonReader): ResponseSecurityReceived {
    var amount: Double? = null
    var date: String? = null
    var mode: String? = null
    var transactionId: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A null from the delegate fails here at once, whereas an absent key is only caught after
        // the loop by missingProperty; a repeated key overwrites the earlier value.
        0 -> {
          amount = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("amount", "amount",
              reader)
        }
        1 -> {
          date = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("date", "date", reader)
        }
        // Optional fields treat a null value and an absent key alike, and both leave the field
        // null.
        2 -> mode = nullableStringAdapter.fromJson(reader)
        3 -> transactionId = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ResponseSecurityReceived(
        amount = amount ?: throw Util.missingProperty("amount", "amount", reader),
        date = date ?: throw Util.missingProperty("date", "date", reader),
        mode = mode,
        transactionId = transactionId
    )
  }

  public override fun toString(): String = buildString(46) {
      append("GeneratedJsonAdapter(").append("ResponseSecurityReceived").append(')')
  }
}
