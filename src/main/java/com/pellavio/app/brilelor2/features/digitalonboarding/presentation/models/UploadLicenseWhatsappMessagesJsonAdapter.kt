/*
 * Moshi adapter that reads and writes UploadLicenseWhatsappMessages as a JSON object whose string
 * keys hi and en are both required and non-null, using one String adapter for both.
 */
package com.pellavio.app.brilelor2.features.digitalonboarding.presentation.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class UploadLicenseWhatsappMessagesJsonAdapter(
  moshi: Moshi
) : JsonAdapter<UploadLicenseWhatsappMessages>() {
  /**
   * selectName returns option index 0 for hi and 1 for en, which match the branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("hi", "en")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "hindi")

  override fun fromJson(reader: JsonReader): UploadLicenseWhatsappMessages {
    reader.beginObject()
    var hindi1: String? = null
    var english1: String? = null
    // A repeated key overwrites the earlier value, so the last one wins, and a key present with a
    // JSON null value throws at once.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> hindi1 = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("hindi", "hi",
            reader)

        1 -> english1 = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("english",
            "en", reader)

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Keys absent from the object are caught here, after endObject, and each is reported under its
    // property name and its JSON name.
    return UploadLicenseWhatsappMessages(
        hindi = hindi1 ?: throw Util.missingProperty("hindi", "hi", reader),
        english = english1 ?: throw Util.missingProperty("english", "en", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: UploadLicenseWhatsappMessages?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // Writes hi before en, whatever order the input had.
    writer.name("hi")
    stringAdapter.toJson(writer, value_.hindi)
    writer.name("en")
    stringAdapter.toJson(writer, value_.english)
    writer.endObject()
  }

  override fun toString(): String = buildString(51) {
      append("GeneratedJsonAdapter(").append("UploadLicenseWhatsappMessages").append(')')
  }
}
