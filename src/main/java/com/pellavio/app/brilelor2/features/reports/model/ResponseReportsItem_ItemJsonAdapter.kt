/*
 * Reads and writes ResponseReportsItem.Item, passing button through Moshi's adapter for Any and
 * metadata through the Metadata adapter. Only metadata is required; button may be missing or null
 * and then stays null.
 */
package com.pellavio.app.brilelor2.features.reports.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ResponseReportsItem_ItemJsonAdapter(moshi: Moshi) :
    JsonAdapter<ResponseReportsItem.Item>() {
    /**
     * Indexes 0 and 1 map to the when branches below, button then metadata.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("button", "metadata")

    /**
     * Requesting Any lets Moshi's general object adapter return whatever JSON appears, such as
     * maps, lists, strings, numbers or booleans.
     */
    private val nullableAnyAdapter: JsonAdapter<Any?> =
        moshi.adapter(
            Any::class.java,
            emptySet(), "button"
        )

    private val metadataAdapter: JsonAdapter<ResponseReportsItem.Item.Metadata> =
        moshi.adapter(
            ResponseReportsItem.Item.Metadata::class.java,
            emptySet(), "metadata"
        )

    override fun toJson(
        writer: JsonWriter,
        value: ResponseReportsItem.Item?
    ) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("button")
        nullableAnyAdapter.toJson(writer, value.button)
        writer.name("metadata")
        metadataAdapter.toJson(writer, value.metadata)
        writer.endObject()
    }

    override fun fromJson(reader: JsonReader): ResponseReportsItem.Item {
        var button: Any? = null
        var metadata: ResponseReportsItem.Item.Metadata? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // There is no null check here, unlike metadata, because button's type allows null.
                0 ->
                    button = nullableAnyAdapter.fromJson(reader)
                1 ->
                    metadata = metadataAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "metadata", "metadata",
                            reader
                        )
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // This runs after endObject, so a missing metadata key fails only after the whole object
        // has been consumed.
        if (metadata == null) {
            throw Util.missingProperty("metadata", "metadata", reader)
        }
        return ResponseReportsItem.Item(
            button = button,
            metadata = metadata
        )
    }

    override fun toString(): String {
        // 46 equals 21 for the prefix, 24 for the class name and 1 for the closing bracket.
        val result = StringBuilder(46)
        result.append("GeneratedJsonAdapter(").append("ResponseReportsItem.Item")
        result.append(')')
        return result.toString()
    }
}
