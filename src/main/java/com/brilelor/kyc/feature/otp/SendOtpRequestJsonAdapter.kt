/*
 * Converts SendOtpRequest to and from JSON by streaming. Reading matches keys against a prebuilt
 * options table, hands each value to a Long or String adapter obtained from Moshi, and builds the
 * object only after the whole JSON object has been read. Writing emits both fields in a fixed
 * order.
 */
package com.brilelor.kyc.feature.otp

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class SendOtpRequestJsonAdapter(moshi: Moshi) : JsonAdapter<SendOtpRequest>() {
  /**
   * The indexes 0 and 1 returned by selectName follow the order of these names.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("farmer_id", "document_type")

  private val longAdapter: JsonAdapter<Long> =
      moshi.adapter(Long::class.java, emptySet(), "farmerId")

  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "documentType")

  override fun toString(): String = buildString(36) {
    append("GeneratedJsonAdapter(").append("SendOtpRequest").append(')')
  }

  override fun fromJson(reader: JsonReader): SendOtpRequest {
    reader.beginObject()
    var farmerId: Long? = null
    var documentType: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null fails at once; if a key appears twice, the last value wins.
        0 -> farmerId = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("farmerId",
                "farmer_id", reader)
        1 -> documentType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("documentType",
                "document_type", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Unknown keys are consumed rather than rejected.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key missing from the object throws missingProperty here, which is separate from the
    // unexpectedNull thrown for an explicit null.
    return SendOtpRequest(
        farmerId = farmerId ?: throw Util.missingProperty("farmerId", "farmer_id", reader),
        documentType = documentType ?: throw Util.missingProperty("documentType",
            "document_type", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: SendOtpRequest?) {
    // A null request is refused; callers must wrap the adapter with nullSafe() to write null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("farmer_id")
    longAdapter.toJson(writer, value_.farmerId)
    writer.name("document_type")
    stringAdapter.toJson(writer, value_.documentType)
    writer.endObject()
  }
}
