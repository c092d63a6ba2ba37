/*
 * Converts ResponseVariantAttributes to and from JSON with Moshi. fromJson reads the two known
 * keys and skips any other key. It hands the list to an adapter built for a List of
 * ResponseAttributeValue and the id to a boxed Long adapter. toJson writes both keys in the same
 * order.
 */
package com.pellavio.app.brilelor2.features.farmersales.onlineorders.data.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class ResponseVariantAttributesJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ResponseVariantAttributes>() {
    private val options: JsonReader.Options = JsonReader.Options.of("attribute_value",
        "id")

    /**
     * Types.newParameterizedType keeps the element type, so Moshi parses each list item as a
     * ResponseAttributeValue rather than as a raw map.
     */
    private val nullableListOfResponseAttributeValueAdapter:
            JsonAdapter<List<ResponseAttributeValue>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java,
            ResponseAttributeValue::class.java), emptySet(), "attributeValue")

    private val nullableLongAdapter: JsonAdapter<Long?> =
        moshi.adapter(Long::class.javaObjectType, emptySet(), "id")

    override fun toString(): String = buildString(47) {
        append("GeneratedJsonAdapter(").append("ResponseVariantAttributes").append(')')
    }

    override fun fromJson(reader: JsonReader): ResponseVariantAttributes {
        var attributeValue: List<ResponseAttributeValue>? = null
        var id: Long? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Indexes 0 and 1 follow the order in options. A missing key leaves its field null, so
            // an empty object gives both fields null.
            when (reader.selectName(options)) {
                0 -> attributeValue = nullableListOfResponseAttributeValueAdapter.fromJson(reader)
                1 -> id = nullableLongAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ResponseVariantAttributes(
            attributeValue = attributeValue,
            id = id
        )
    }

    override fun toJson(writer: JsonWriter, value: ResponseVariantAttributes?) {
        // A null top-level value throws here rather than being written as JSON null, although the
        // nested fields may still be null.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("attribute_value")
        nullableListOfResponseAttributeValueAdapter.toJson(writer, value.attributeValue)
        writer.name("id")
        nullableLongAdapter.toJson(writer, value.id)
        writer.endObject()
    }
}
