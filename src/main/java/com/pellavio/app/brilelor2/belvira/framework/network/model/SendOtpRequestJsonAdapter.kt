/*
 * Converts SendOtpRequest to and from JSON with a loop that matches keys against a fixed name
 * table. fromJson collects each field into a nullable local. It rejects an explicit null as soon
 * as it is read and rejects a missing key after the object closes. toJson writes farmer_id, then
 * document_type.
 */
package com.pellavio.app.brilelor2.belvira.framework.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class SendOtpRequestJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<SendOtpRequest>() {
  private val options: JsonReader.Options = JsonReader.Options.of("farmer_id", "document_type")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
      emptySet(), "farmerId")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "documentType")

  override fun toString(): String {
    val result = StringBuilder(36)
    result.append("GeneratedJsonAdapter(").append("SendOtpRequest").append(')')
    return result.toString()
  }

  override fun fromJson(reader: JsonReader): SendOtpRequest {
    // Boxed nullable locals let the end of fromJson tell a key that never appeared from one that
    // was read.
    var farmerId: Long? = null
    var documentType: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
            // An explicit JSON null throws at once, because the non-null field cannot hold it.
            farmerId = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("farmerId", "farmer_id",
                reader)
        }
        1 -> {
            documentType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("documentType",
                "document_type", reader)
        }
          -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: {"farmer_id":5} reaches here with documentType still null, so it throws
    // missingProperty naming document_type.
    return SendOtpRequest(
        farmerId = farmerId ?: throw Util.missingProperty("farmerId", "farmer_id", reader),
        documentType = documentType ?: throw Util.missingProperty("documentType", "document_type",
            reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: SendOtpRequest?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("farmer_id")
    longAdapter.toJson(writer, value.farmerId)
    writer.name("document_type")
    stringAdapter.toJson(writer, value.documentType)
    writer.endObject()
  }
}
