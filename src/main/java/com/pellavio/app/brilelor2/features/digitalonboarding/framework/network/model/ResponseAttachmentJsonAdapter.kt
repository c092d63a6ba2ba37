/*
 * Converts ResponseAttachment to and from a JSON object with six keys. fromJson reads the object
 * in one pass and keeps each value in a local variable. It then checks the four required fields
 * and builds the object. toJson writes all six keys in declaration order. Two delegate string
 * adapters are shared between the fields: one rejects null and one passes it through.
 */
package com.pellavio.app.brilelor2.features.digitalonboarding.framework.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

@[Suppress("SyntheticAccessor", "RedundantVisibilityModifier")]
class ResponseAttachmentJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ResponseAttachment>() {
  /**
   * The order of these names fixes the indexes that selectName returns below, for example 0 for
   * "id" and 5 for "uuid". Reordering them without changing the when branches would swap fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "type", "max_size_mb",
      "label", "file_url", "uuid")

  /**
   * Non-null adapter shared by id, type, max_size_mb and label.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

  /**
   * Used only for file_url and uuid, so a JSON null there leaves the field null instead of
   * failing.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "fileUrl")

  public override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("ResponseAttachment").append(')')
  }

  public override fun fromJson(reader: JsonReader): ResponseAttachment {
    // Each field starts null, so a required field that is still null after the loop means its key
    // never appeared.
    var id: String? = null
    var type: String? = null
    var maxSize: String? = null
    var label: String? = null
    var fileUrl: String? = null
    var uuid: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A key that is present with a null value fails at once, and the error names both the
        // Kotlin and the JSON property.
        0 -> id = stringAdapter.fromJson(reader) ?: throw unexpectedNull("id", "id", reader)
        1 -> type = stringAdapter.fromJson(reader) ?: throw unexpectedNull("type", "type", reader)
        2 -> maxSize = stringAdapter.fromJson(reader) ?: throw unexpectedNull("maxSize",
            "max_size_mb", reader)
        3 -> label = stringAdapter.fromJson(reader) ?: throw unexpectedNull("label", "label",
            reader)
        // As in every branch, a repeated key overwrites the value read earlier.
        4 -> fileUrl = nullableStringAdapter.fromJson(reader)
        5 -> uuid = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // The value is skipped along with the name, so the reader is positioned at the next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A missing required key fails here. For example, {"id":"a","type":"b","label":"c"} fails on
    // maxSize. An absent file_url or uuid simply stays null.
    return ResponseAttachment(
        id = id ?: throw missingProperty("id", "id", reader),
        type = type ?: throw missingProperty("type", "type", reader),
        maxSize = maxSize ?: throw missingProperty("maxSize", "max_size_mb", reader),
        label = label ?: throw missingProperty("label", "label", reader),
        fileUrl = fileUrl,
        uuid = uuid
    )
  }

  public override fun toJson(writer: JsonWriter, value: ResponseAttachment?) {
    if (value == null) {
      // A null object is refused; callers that need null output must wrap this adapter with
      // nullSafe().
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value.id)
    writer.name("type")
    stringAdapter.toJson(writer, value.type)
    writer.name("max_size_mb")
    stringAdapter.toJson(writer, value.maxSize)
    writer.name("label")
    stringAdapter.toJson(writer, value.label)
    writer.name("file_url")
    // A null fileUrl goes through the nullable adapter, and whether its key is then kept depends
    // on the writer's serializeNulls setting.
    nullableStringAdapter.toJson(writer, value.fileUrl)
    writer.name("uuid")
    nullableStringAdapter.toJson(writer, value.uuid)
    writer.endObject()
  }
}
