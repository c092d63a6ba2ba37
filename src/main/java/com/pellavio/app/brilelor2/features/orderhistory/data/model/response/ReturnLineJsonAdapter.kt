/*
 * Converts ReturnLine to and from JSON with Moshi's streaming reader and writer. fromJson matches
 * each key against a fixed option list and keeps each value in a local. Once the object is closed,
 * it builds the ReturnLine. toJson writes the six keys back in the same order, using delegate
 * adapters fetched from the Moshi instance once, at construction.
 */
package com.pellavio.app.brilelor2.features.orderhistory.data.model.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util

class ReturnLineJsonAdapter(moshi: Moshi) : JsonAdapter<ReturnLine>() {
    /**
     * selectName returns a key's position in this list, so fromJson's branches 0 to 5 must stay in
     * this order.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "id",
            "is_a_pack",
            "pack_id",
            "pack_type",
            "quantity",
            "variant_pack_label",
        )

    /**
     * Shared by id and variant_pack_label; the elvis checks at each call site turn a JSON null
     * into an error.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "id",
        )

    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(
            Boolean::class.java,
            emptySet(),
            "isAPack",
        )

    /**
     * Serves pack_id and pack_type, whose nulls are kept rather than rejected.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "packId",
        )

    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(
            Int::class.java,
            emptySet(),
            "quantity",
        )

    override fun toString(): String = buildString(32) {
        append("GeneratedJsonAdapter(")
        append("ReturnLine")
        append(')')
    }

    override fun fromJson(reader: JsonReader): ReturnLine {
        // A JSON null for a required key throws inside the loop, so a local still null afterwards
        // means that key never appeared.
        var id: String? = null
        var isAPack: Boolean? = null
        var packId: String? = null
        var packType: String? = null
        var quantity: Int? = null
        var variantPackLabel: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Example: {"id":"r1","is_a_pack":false,"quantity":2,"variant_pack_label":"Box","x":1}
            // takes branches 0, 1, 4 and 5, then -1 for x, leaving packId and packType null. A
            // repeated key overwrites the earlier value.
            when (reader.selectName(options)) {
                0 -> id =
                    stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "id",
                        "id",
                        reader,
                    )

                1 -> isAPack =
                    booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "isAPack",
                        "is_a_pack",
                        reader,
                    )

                2 -> packId = nullableStringAdapter.fromJson(reader)
                3 -> packType = nullableStringAdapter.fromJson(reader)
                4 -> quantity =
                    intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "quantity",
                        "quantity",
                        reader,
                    )

                5 -> variantPackLabel =
                    stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "variantPackLabel",
                        "variant_pack_label",
                        reader,
                    )

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // Consumes the closing brace so the reader sits past this object before the result is
        // built.
        reader.endObject()
        // Any required value still null was absent and raises missingProperty, naming both the
        // Kotlin and JSON keys.
        return ReturnLine(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            isAPack = isAPack ?: throw Util.missingProperty(
                "isAPack",
                "is_a_pack",
                reader,
            ),
            packId = packId,
            packType = packType,
            quantity = quantity ?: throw Util.missingProperty(
                "quantity",
                "quantity",
                reader,
            ),
            variantPackLabel = variantPackLabel ?: throw Util.missingProperty(
                "variantPackLabel",
                "variant_pack_label",
                reader,
            ),
        )
    }

    override fun toJson(writer: JsonWriter, value: ReturnLine?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are written in the options order, and pack_id and pack_type go through the nullable
        // adapter even when null.
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.name("is_a_pack")
        booleanAdapter.toJson(writer, value.isAPack)
        writer.name("pack_id")
        nullableStringAdapter.toJson(writer, value.packId)
        writer.name("pack_type")
        nullableStringAdapter.toJson(writer, value.packType)
        writer.name("quantity")
        intAdapter.toJson(writer, value.quantity)
        writer.name("variant_pack_label")
        stringAdapter.toJson(writer, value.variantPackLabel)
        writer.endObject()
    }
}
