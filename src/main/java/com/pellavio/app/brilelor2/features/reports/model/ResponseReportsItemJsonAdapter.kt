/*
 * Converts ResponseReportsItem to and from JSON by hand. The nested item goes to an Item adapter
 * and view_type goes to a String adapter, and both adapters are fetched from Moshi once at
 * construction. Reading accepts keys in any order and ignores unknown ones. It rejects a missing
 * or null value for either property.
 */
package com.pellavio.app.brilelor2.features.reports.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ResponseReportsItemJsonAdapter(moshi: Moshi) : JsonAdapter<ResponseReportsItem>() {
    /**
     * Index order here must match the when branches in fromJson: 0 is item and 1 is view_type.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("item", "view_type")

    private val itemAdapter: JsonAdapter<ResponseReportsItem.Item> =
        moshi.adapter(
            ResponseReportsItem.Item::class.java,
            emptySet(), "item"
        )

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "viewType")

    override fun toJson(
        writer: JsonWriter,
        value: ResponseReportsItem?
    ) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("item")
        itemAdapter.toJson(writer, value.item)
        writer.name("view_type")
        stringAdapter.toJson(writer, value.viewType)
        writer.endObject()
    }

    override fun fromJson(reader: JsonReader): ResponseReportsItem {
        var item: ResponseReportsItem.Item? = null
        var viewType: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the key's index in options, or -1 for any other key; a repeated
            // key overwrites the earlier value.
            when (reader.selectName(options)) {
                0 ->
                    item = itemAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "item", "item",
                            reader
                        )
                1 ->
                    viewType = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "viewType", "view_type",
                            reader
                        )
                -1 -> {
                    // Both the name and its value must be skipped so the reader stays aligned on
                    // the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // These checks run after endObject, so an absent key is caught only once the whole object
        // is read; item is reported before view_type.
        if (item == null) {
            throw Util.missingProperty("item", "item", reader)
        }
        if (viewType == null) {
            throw Util.missingProperty("viewType", "view_type", reader)
        }
        return ResponseReportsItem(
            item = item,
            viewType = viewType
        )
    }

    override fun toString(): String {
        // Capacity 41 is the exact length: 21 for the prefix, 19 for the class name and 1 for the
        // bracket.
        val result = StringBuilder(41)
        result.append("GeneratedJsonAdapter(").append("ResponseReportsItem")
        result.append(')')
        return result.toString()
    }
}
