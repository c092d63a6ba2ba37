/*
 * Converts SendOtpViaCallRequest to and from JSON. fromJson reads keys in any order into nullable
 * locals and skips unknown keys. It throws on an explicit null as soon as it is read and on an
 * absent key once the object is closed. toJson writes farmer_auth_id and otp_case in a fixed
 * order.
 */
package com.pellavio.app.brilelor2.belvira.framework.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class SendOtpViaCallRequestJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<SendOtpViaCallRequest>() {
  private val options: JsonReader.Options = JsonReader.Options.of("farmer_auth_id", "otp_case")

  /**
   * Both fields are strings, so this single adapter handles each; the farmerAuthId name matters
   * only for adapter lookup errors.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "farmerAuthId")

  override fun toString(): String {
    val result = StringBuilder(43)
    result.append("GeneratedJsonAdapter(").append("SendOtpViaCallRequest").append(')')
    return result.toString()
  }

  override fun fromJson(reader: JsonReader): SendOtpViaCallRequest {
    var farmerAuthId: String? = null
    var otpCase: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
            farmerAuthId =
                stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("farmerAuthId",
                "farmer_auth_id", reader)
        }
        1 -> {
            otpCase = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("otpCase", "otp_case",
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
    // Checks run in constructor argument order, so when both keys are missing the error names
    // farmer_auth_id.
    return SendOtpViaCallRequest(
        farmerAuthId = farmerAuthId ?: throw Util.missingProperty("farmerAuthId", "farmer_auth_id",
            reader),
        otpCase = otpCase ?: throw Util.missingProperty("otpCase", "otp_case", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: SendOtpViaCallRequest?) {
    // A null value throws; callers that need null output must wrap this adapter with nullSafe().
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("farmer_auth_id")
    stringAdapter.toJson(writer, value.farmerAuthId)
    writer.name("otp_case")
    stringAdapter.toJson(writer, value.otpCase)
    writer.endObject()
  }
}
