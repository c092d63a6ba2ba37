/*
 * Converts RequestCreateTicket to and from a JSON object with the keys mobile and ticket_type.
 * fromJson accepts the keys in any order and skips unknown ones. It requires a non-null mobile,
 * while ticket_type may be absent or null. toJson writes both keys in a fixed order.
 */
package com.pellavio.app.brilelor2.features.digitalonboarding.framework.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/** ```
 * class RequestCreateTicket (
 * @Json(name = "mobile") val mobile: String,
 * @Json(name = "ticket_type") val ticketType: String?,
 * )
 * ```
 */
internal class RequestCreateTicketJsonAdapter(moshi: Moshi) : JsonAdapter<RequestCreateTicket>() {
  private val options: JsonReader.Options = JsonReader.Options.of("mobile", "ticket_type")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "mobile")

  /**
   * This is the same String type as stringAdapter but typed nullable, so a JSON null for
   * ticket_type is kept instead of throwing.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "ticketType")

  @Suppress("DEPRECATION")
  public override fun fromJson(reader: JsonReader): RequestCreateTicket {
    var mobile: String? = null
    var ticketType: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          mobile = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("mobile", "mobile",
              reader)
        }

        1 -> {
          // A missing key and an explicit null both leave ticketType null, so the two cases look
          // the same after parsing.
          ticketType = nullableStringAdapter.fromJson(reader)
        }

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return RequestCreateTicket(
        mobile = mobile ?: throw Util.missingProperty("mobile", "mobile", reader),
        ticketType = ticketType
    )
  }

  public override fun toJson(writer: JsonWriter, value_: RequestCreateTicket?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("mobile")
    stringAdapter.toJson(writer, value_.mobile)
    writer.name("ticket_type")
    // When ticketType is null, Moshi's JsonWriter drops the ticket_type name unless the writer has
    // serializeNulls enabled.
    nullableStringAdapter.toJson(writer, value_.ticketType)
    writer.endObject()
  }

  /**
   * The capacity of 41 is 21 for the prefix, 19 for the type name and 1 for the parenthesis.
   */
  public override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("RequestCreateTicket").append(')')
  }
}
