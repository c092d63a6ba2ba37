/*
 * Reads and writes ResponseProduct as a JSON object with the single key image_url, passing the
 * value through Moshi's String adapter. ResponseOrderDetail's product field is read and written
 * through Moshi's adapter for this type.
 */
package com.pellavio.app.brilelor2.features.farmersales.onlineorders.data.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ResponseProductJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ResponseProduct>() {
    private val options: JsonReader.Options = JsonReader.Options.of("image_url")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "imageUrl")

    override fun toString(): String = "GeneratedJsonAdapter(ResponseProduct)"

    override fun fromJson(reader: JsonReader): ResponseProduct {
        var imageUrl: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // For example {"image_url": null, "id": 4} yields a null imageUrl and skips id.
                0 -> imageUrl = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        return ResponseProduct(imageUrl = imageUrl)
    }

    override fun toJson(
        writer: JsonWriter,
        value_: ResponseProduct?,
    ) {
        // Throws when handed null directly; null handling for callers has to come from the
        // nullSafe wrapper.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("image_url")
        nullableStringAdapter.toJson(writer, value_.imageUrl)
        writer.endObject()
    }
}
