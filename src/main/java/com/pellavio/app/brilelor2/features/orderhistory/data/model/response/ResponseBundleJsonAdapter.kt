/*
 * Converts ResponseBundle values to and from JSON objects with the keys name, id and product_id,
 * reading and writing all three through one nullable string adapter. fromJson scans the object key
 * by key, keeps the last value seen for each key, and builds the result only after endObject.
 * toJson always writes all three keys, so a null property comes out as an explicit JSON null
 * rather than being left out.
 */
package com.pellavio.app.brilelor2.features.orderhistory.data.model.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ResponseBundleJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ResponseBundle>() {

    /**
     * Indexes in this list are what selectName returns, so their order must match the when
     * branches 0, 1 and 2 in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "name",
        "id",
        "product_id"
    )

    /**
     * The one adapter serves all three properties; the "name" argument only appears in Moshi's
     * error reporting.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "name"
    )

    override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(").append("ResponseBundle").append(')')
    }

    override fun fromJson(reader: JsonReader): ResponseBundle {
        reader.beginObject()
        var name: String? = null
        var id: String? = null
        var productId: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A missing key and an explicit null both leave the property null, so the built
                // ResponseBundle cannot tell the two apart; a repeated key overwrites the earlier
                // value.
                0 -> name = nullableStringAdapter.fromJson(reader)
                1 -> id = nullableStringAdapter.fromJson(reader)
                2 -> productId = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ResponseBundle(
            name = name,
            id = id,
            productId = productId
        )
    }

    override fun toJson(writer: JsonWriter, value: ResponseBundle?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("name")
        nullableStringAdapter.toJson(writer, value.name)
        writer.name("id")
        nullableStringAdapter.toJson(writer, value.id)
        writer.name("product_id")
        nullableStringAdapter.toJson(writer, value.productId)
        writer.endObject()
    }
}
