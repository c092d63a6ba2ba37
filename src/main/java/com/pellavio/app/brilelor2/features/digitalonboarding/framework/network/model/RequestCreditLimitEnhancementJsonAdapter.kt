/*
 * Converts RequestCreditLimitEnhancement to and from a JSON object with the keys sap_partner_id
 * and limit_enhancement_accepted. fromJson matches each key by index, reads the value with the
 * String or Boolean adapter and skips unknown keys. It builds the object after endObject, and only
 * if both values were present and non-null. toJson always writes the two keys in the same order.
 */
package com.pellavio.app.brilelor2.features.digitalonboarding.framework.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * ```
 * data class RequestCreditLimitEnhancement(
 * @Json(name = "sap_partner_id") val sapPartnerId: String,
 * @Json(name = "limit_enhancement_accepted") val limitEnhancementAccepted: Boolean
 * )
 * ```
 */
internal class RequestCreditLimitEnhancementJsonAdapter(moshi: Moshi) :
    JsonAdapter<RequestCreditLimitEnhancement>() {
  /**
   * Index 0 maps to sap_partner_id and index 1 to limit_enhancement_accepted, which matches the
   * when branches below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("sap_partner_id", "limit_enhancement_accepted")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "sapPartnerId")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "limitEnhancementAccepted")

  @Suppress("DEPRECATION")
  public override fun fromJson(reader: JsonReader): RequestCreditLimitEnhancement {
    var sapPartnerId: String? = null
    var limitEnhancementAccepted: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          sapPartnerId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sapPartnerId",
              "sap_partner_id", reader)
        }

        1 -> {
          // A JSON null here throws unexpectedNull, because the property is a non-null Boolean;
          // false must be written explicitly.
          limitEnhancementAccepted = booleanAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("limitEnhancementAccepted", "limit_enhancement_accepted",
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
    // A key that never appeared throws missingProperty; for example {"sap_partner_id":"x"} fails
    // on limit_enhancement_accepted.
    return RequestCreditLimitEnhancement(
        sapPartnerId = sapPartnerId ?: throw Util.missingProperty("sapPartnerId", "sap_partner_id",
            reader),
        limitEnhancementAccepted = limitEnhancementAccepted ?:
            throw Util.missingProperty("limitEnhancementAccepted", "limit_enhancement_accepted", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: RequestCreditLimitEnhancement?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("sap_partner_id")
    stringAdapter.toJson(writer, value_.sapPartnerId)
    writer.name("limit_enhancement_accepted")
    // The adapter was built from the primitive boolean type, so this writes a bare true or false.
    booleanAdapter.toJson(writer, value_.limitEnhancementAccepted)
    writer.endObject()
  }

  /**
   * The capacity of 51 is 21 for the prefix, 29 for the type name and 1 for the parenthesis.
   */
  public override fun toString(): String = buildString(51) {
      append("GeneratedJsonAdapter(").append("RequestCreditLimitEnhancement").append(')')
  }
}
