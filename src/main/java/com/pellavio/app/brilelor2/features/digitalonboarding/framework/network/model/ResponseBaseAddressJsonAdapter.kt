/*
 * Converts ResponseBaseAddress to and from a two-key JSON object. fromJson collects id and name in
 * one pass and skips any other key. A null value fails at once, and a key that never appeared
 * fails after the loop. toJson writes id and then name through the same non-null string adapter.
 */
package com.pellavio.app.brilelor2.features.digitalonboarding.framework.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

@[Suppress("SyntheticAccessor", "RedundantVisibilityModifier")]
class ResponseBaseAddressJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ResponseBaseAddress>() {
  /**
   * selectName returns 0 for id, 1 for name and -1 for any other key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "name")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

  public override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("ResponseBaseAddress").append(')')
  }

  public override fun fromJson(reader: JsonReader): ResponseBaseAddress {
    // Null here marks a key not yet seen, because a JSON null throws before it reaches these
    // variables.
    var id: String? = null
    var name: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> id = stringAdapter.fromJson(reader) ?: throw unexpectedNull("id", "id", reader)
        1 -> name = stringAdapter.fromJson(reader) ?: throw unexpectedNull("name", "name", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For example, {"id":"7"} reaches this point with name still null and fails with
    // missingProperty naming name.
    return ResponseBaseAddress(
        id = id ?: throw missingProperty("id", "id", reader),
        name = name ?: throw missingProperty("name", "name", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value: ResponseBaseAddress?) {
    // A null object is refused; nullSafe() is needed for nullable output.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value.id)
    writer.name("name")
    stringAdapter.toJson(writer, value.name)
    writer.endObject()
  }
}
