/*
 * Reads and writes the Metadata record of four required strings: alt_text, deep_link, image and
 * title. A single String adapter handles all four. Writing emits the keys in that fixed order.
 * Reading accepts them in any order and skips unknown keys. It fails on a null value as soon as
 * that value is read, or on a missing key after the object closes.
 */
package com.pellavio.app.brilelor2.features.reports.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ResponseReportsItem_Item_MetadataJsonAdapter(moshi: Moshi) :
    JsonAdapter<ResponseReportsItem.Item.Metadata>() {
    /**
     * Position in this list is the number selectName returns, so 0 to 3 must stay in step with the
     * when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "alt_text", "deep_link", "image", "title"
    )

    /**
     * One String adapter serves all four fields since they share a type.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "altText")

    override fun toJson(
        writer: JsonWriter,
        value: ResponseReportsItem.Item.Metadata?
    ) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("alt_text")
        stringAdapter.toJson(writer, value.altText)
        writer.name("deep_link")
        stringAdapter.toJson(writer, value.deepLink)
        writer.name("image")
        stringAdapter.toJson(writer, value.image)
        writer.name("title")
        stringAdapter.toJson(writer, value.title)
        writer.endObject()
    }

    /**
     * Each local starts null so that afterwards null means the key never appeared; a key seen
     * twice keeps its last value.
     */
    override fun fromJson(reader: JsonReader): ResponseReportsItem.Item.Metadata {
        var altText: String? = null
        var deepLink: String? = null
        var image: String? = null
        var title: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for any field throws immediately, naming both the Kotlin property
                // and the JSON key.
                0 ->
                    altText = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "altText", "alt_text",
                            reader
                        )
                1 ->
                    deepLink = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "deepLink", "deep_link",
                            reader
                        )
                2 ->
                    image = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "image", "image",
                            reader
                        )
                3 ->
                    title = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "title", "title",
                            reader
                        )
                -1 -> {
                    // Unmatched keys are dropped together with their values, so extra fields do
                    // not break parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Missing keys are checked in declaration order, so with several absent only the first is
        // reported; for example, an object with just title fails on altText.
        if (altText == null) {
            throw Util.missingProperty("altText", "alt_text", reader)
        }
        if (deepLink == null) {
            throw Util.missingProperty("deepLink", "deep_link", reader)
        }
        if (image == null) {
            throw Util.missingProperty("image", "image", reader)
        }
        if (title == null) {
            throw Util.missingProperty("title", "title", reader)
        }
        return ResponseReportsItem.Item.Metadata(
            altText = altText,
            deepLink = deepLink,
            image = image,
            title = title
        )
    }

    override fun toString(): String {
        // 55 is 21 for the prefix, 33 for the nested class name and 1 for the bracket.
        val result = StringBuilder(55)
        result.append("GeneratedJsonAdapter(").append("ResponseReportsItem.Item.Metadata")
        result.append(')')
        return result.toString()
    }
}
