/*
 * Converts RequestAvailCredit to and from a JSON object with the keys ticket_id and
 * credit_availed. fromJson reads the keys in any order and hands each value to the String or
 * Boolean adapter taken from the supplied Moshi. It builds the result only after the object
 * closes. toJson writes both keys in a fixed order, and both values are required and non-null.
 */
package com.pellavio.app.brilelor2.features.digitalonboarding.framework.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * ```
 * class RequestAvailCredit (
 * @Json(name = "ticket_id") val ticketId: String,
 * @Json(name = "credit_availed") val creditAvailed: Boolean
 * )
 * ```
 */
internal class RequestAvailCreditJsonAdapter(moshi: Moshi) : JsonAdapter<RequestAvailCredit>() {
  /**
   * The when branches in fromJson depend on this order: index 0 is ticket_id and index 1 is
   * credit_availed.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("ticket_id", "credit_availed")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "ticketId")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "creditAvailed")

  @Suppress("DEPRECATION")
  public override fun fromJson(reader: JsonReader): RequestAvailCredit {
    // Both locals stay null until their key is seen, and a repeated key overwrites the earlier
    // value.
    var ticketId: String? = null
    var creditAvailed: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          ticketId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("ticketId",
              "ticket_id", reader)
        }

        1 -> {
          creditAvailed = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("creditAvailed",
              "credit_availed", reader)
        }

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // On -1, selectName has not consumed the name, so skipName must run first; skipValue
          // then discards the value, nested content included.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Any key that never appeared throws here; for example {"ticket_id":"a"} fails on
    // credit_availed.
    return RequestAvailCredit(
        ticketId = ticketId ?: throw Util.missingProperty("ticketId", "ticket_id", reader),
        creditAvailed = creditAvailed ?: throw Util.missingProperty("creditAvailed", "credit_availed",
            reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: RequestAvailCredit?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("ticket_id")
    stringAdapter.toJson(writer, value_.ticketId)
    writer.name("credit_availed")
    booleanAdapter.toJson(writer, value_.creditAvailed)
    writer.endObject()
  }

  /**
   * The capacity of 40 is 21 for the prefix, 18 for the type name and 1 for the closing
   * parenthesis.
   */
  public override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("RequestAvailCredit").append(')')
  }
}
