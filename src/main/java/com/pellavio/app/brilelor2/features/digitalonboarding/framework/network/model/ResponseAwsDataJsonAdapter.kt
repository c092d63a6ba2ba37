/*
 * Reads and writes ResponseAwsData as a JSON object with the keys url and key. fromJson assigns
 * whichever of the two keys appear and leaves the others null, so a missing field never makes it
 * fail. toJson writes both keys, url first and then key.
 */
package com.pellavio.app.brilelor2.features.digitalonboarding.framework.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

@[Suppress("SyntheticAccessor", "RedundantVisibilityModifier")]
class ResponseAwsDataJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ResponseAwsData>() {
  /**
   * In the when below, index 0 maps to url and index 1 maps to key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("url", "key")

  /**
   * One nullable adapter serves both fields, so JSON null is accepted for either.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "preSignedUrl")

  public override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("ResponseAwsData").append(')')
  }

  public override fun fromJson(reader: JsonReader): ResponseAwsData {
    var preSignedUrl: String? = null
    var key: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> preSignedUrl = nullableStringAdapter.fromJson(reader)
        1 -> key = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Unknown names are skipped together with their values, so extra keys in the response
          // are ignored.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ResponseAwsData(
        preSignedUrl = preSignedUrl,
        key = key
    )
  }

  public override fun toJson(writer: JsonWriter, value: ResponseAwsData?) {
    // A null object is refused; wrap this adapter with nullSafe() to allow it.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("url")
    nullableStringAdapter.toJson(writer, value.preSignedUrl)
    writer.name("key")
    nullableStringAdapter.toJson(writer, value.key)
    writer.endObject()
  }
}
