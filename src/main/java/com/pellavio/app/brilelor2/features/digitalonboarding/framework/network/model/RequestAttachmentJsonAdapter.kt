/*
 * Reads and writes RequestAttachment as a JSON object through Moshi. Both properties are nullable,
 * so no field is required. fromJson leaves any missing name null, so an empty object {} yields
 * RequestAttachment(null, null). toJson passes nulls through to the writer, whose serializeNulls
 * setting decides whether the name appears.
 */
package com.pellavio.app.brilelor2.features.digitalonboarding.framework.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class RequestAttachmentJsonAdapter(moshi: Moshi) : JsonAdapter<RequestAttachment>() {

    private val options: JsonReader.Options = JsonReader.Options.of("id", "uuid")

    /**
     * A nullable String adapter serves both fields, so a JSON null decodes to null instead of
     * throwing.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "id")

    override fun toJson(writer: JsonWriter, value: RequestAttachment?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("id")
        nullableStringAdapter.toJson(writer, value.id)
        writer.name("uuid")
        nullableStringAdapter.toJson(writer, value.uuid)
        writer.endObject()
    }

    override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(").append("RequestAttachment").append(')')
    }

    override fun fromJson(reader: JsonReader): RequestAttachment {
        var id: String? = null
        var uuid: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> id = nullableStringAdapter.fromJson(reader)
                1 -> uuid = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Both the name and the value of an unknown entry are discarded, so the loop
                    // stays aligned on the next name.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        return RequestAttachment(
            id = id,
            uuid = uuid
        )
    }
}
