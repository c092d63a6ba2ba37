/*
 * Converts ValidateOtpResponse to and from a JSON object whose only known key is "hashcode",
 * handing the string value itself to Moshi's String adapter; on read, unknown keys are skipped.
 */
package com.pellavio.app.brilelor2.belvira.framework.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util

class ValidateOtpResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<ValidateOtpResponse>() {
  /**
   * selectName returns 0 for "hashcode" and -1 for any other name.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("hashcode")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "hashcode")

  public override fun toJson(writer: JsonWriter, value_: ValidateOtpResponse?) {
    // A null value is rejected rather than written as JSON null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("hashcode")
    stringAdapter.toJson(writer, value_.hashcode)
    writer.endObject()
  }

  public override fun fromJson(reader: JsonReader): ValidateOtpResponse {
    var hashcode: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null for hashcode fails here at once instead of being stored.
        0 -> hashcode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("hashcode", "hashcode",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If the hashcode key never appeared, the local is still null and this throws a
    // missing-property error.
    return ValidateOtpResponse(
        hashcode = hashcode ?: throw Util.missingProperty("hashcode", "hashcode", reader)
    )
  }

  public override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("ValidateOtpResponse").append(')') }
}
