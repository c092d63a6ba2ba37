/*
 * Converts PanOCRRequest to and from a one-key JSON object. The single field is nullable, so a
 * missing key, an explicit null, or an object holding only unknown keys all read back as panFront
 * = null. Writing does not fail for a null field; only a null request is rejected.
 */
package com.pellavio.app.brilelor2.features.farmeronboarding.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class PanOCRRequestJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<PanOCRRequest>() {
    private val options: JsonReader.Options = JsonReader.Options.of("pan_card_image")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java, emptySet(),
        "panFront")

    override fun toString(): String {
        // Capacity 35 matches "GeneratedJsonAdapter(PanOCRRequest)": 21 + 13 + 1.
        return buildString(35) {
            append("GeneratedJsonAdapter(").append("PanOCRRequest").append(')')
        }
    }

    override fun fromJson(reader: JsonReader): PanOCRRequest {
        var panCardImage: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // No null check here, because a null string is a valid value for panFront.
                0 -> panCardImage = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return PanOCRRequest(
            panFront = panCardImage,
        )
    }

    override fun toJson(writer: JsonWriter, request: PanOCRRequest?) {
        if (request == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("pan_card_image")
        // The key is always named, but whether a null value and its key appear in the output
        // depends on the writer's serializeNulls setting.
        nullableStringAdapter.toJson(writer, request.panFront)
        writer.endObject()
    }
}
