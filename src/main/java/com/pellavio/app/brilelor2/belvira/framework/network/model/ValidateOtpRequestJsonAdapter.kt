/*
 * Converts ValidateOtpRequest to and from JSON by matching keys against a three-entry table. The
 * two string fields share one adapter, and farmer_id uses a long adapter. fromJson fills nullable
 * locals, throwing on explicit nulls while reading and on missing keys after endObject. toJson
 * writes otp, document_type and farmer_id in that order.
 */
package com.pellavio.app.brilelor2.belvira.framework.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class ValidateOtpRequestJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ValidateOtpRequest>() {
  /**
   * Positions give the selectName indexes used below: otp is 0, document_type is 1 and farmer_id
   * is 2; any other key returns -1 and is skipped.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("otp", "document_type", "farmer_id")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "otp")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
      emptySet(), "farmerId")

  override fun toString(): String {
    val result = StringBuilder(40)
    result.append("GeneratedJsonAdapter(").append("ValidateOtpRequest").append(')')
    return result.toString()
  }

  override fun fromJson(reader: JsonReader): ValidateOtpRequest {
    var otp: String? = null
    var documentType: String? = null
    var farmerId: Long? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // Repeated keys are accepted; each later occurrence overwrites the earlier value.
        0 -> otp = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("otp", "otp", reader)
        1 -> {
            documentType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("documentType",
                "document_type", reader)
        }
        2 -> {
            farmerId = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("farmerId", "farmer_id",
                reader)
        }
          -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: {"otp":"1234","farmer_id":7} reaches here without document_type and throws
    // missingProperty for it; no content checks are made on any field.
    return ValidateOtpRequest(
        otp = otp ?: throw Util.missingProperty("otp", "otp", reader),
        documentType = documentType ?: throw Util.missingProperty("documentType", "document_type",
            reader),
        farmerId = farmerId ?: throw Util.missingProperty("farmerId", "farmer_id", reader)
    )
  }

  /**
   * Null is rejected; wrap this adapter with nullSafe() to emit JSON null instead.
   */
  override fun toJson(writer: JsonWriter, value: ValidateOtpRequest?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("otp")
    stringAdapter.toJson(writer, value.otp)
    writer.name("document_type")
    stringAdapter.toJson(writer, value.documentType)
    writer.name("farmer_id")
    longAdapter.toJson(writer, value.farmerId)
    writer.endObject()
  }
}
