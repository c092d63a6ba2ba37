/*
 * Parses and writes single footfall entries. fromJson reads keys in any order into nullable locals
 * and throws at once on an explicit JSON null. After the object closes, it throws for any field it
 * never saw. toJson writes the three keys in a fixed order.
 */
package com.pellavio.app.brilelor2.features.saledashboard.farmerfootfall.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class FarmerCountDataJsonAdapter(moshi: Moshi) : JsonAdapter<FarmerCountData>() {
    /**
     * The order matters: indices 0, 1 and 2 in fromJson refer to date, farmer_count and
     * date_display.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("date", "farmer_count", "date_display")

    /**
     * A single String adapter serves both the date and the date_display fields.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "date")
    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "farmerCount")

    override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(").append("FarmerCountData").append(')')
    }

    override fun fromJson(reader: JsonReader): FarmerCountData {
        // Null here means the key has not been read yet, which lets the code detect missing keys
        // after the loop.
        var date: String? = null
        var farmerCount: Int? = null
        var dateDisplay: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit null throws unexpectedNull with both the Kotlin and JSON names,
                    // so "date": null fails here rather than at construction.
                    date =
                        stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "date",
                            "date",
                            reader
                        )
                }

                1 -> {
                    farmerCount =
                        intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "farmerCount",
                            "farmer_count",
                            reader
                        )
                }

                2 -> {
                    dateDisplay =
                        stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "dateDisplay",
                            "date_display",
                            reader
                        )
                }

                -1 -> {
                    // Skipping both the name and the value keeps the reader aligned on the next
                    // key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If a key appears twice, the later value wins, because each case simply overwrites its
        // local. A missing key throws missingProperty. For example, an entry with only date and
        // farmer_count fails on dateDisplay.
        return FarmerCountData(
            date = date ?: throw Util.missingProperty("date", "date", reader),
            farmerCount = farmerCount ?: throw Util.missingProperty(
                "farmerCount",
                "farmer_count",
                reader
            ),
            dateDisplay = dateDisplay ?: throw Util.missingProperty(
                "dateDisplay",
                "date_display",
                reader
            )
        )
    }

    override fun toJson(writer: JsonWriter, value: FarmerCountData?) {
        // Null values throw. To write them, wrap the adapter with nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("date")
        stringAdapter.toJson(writer, value.date)
        writer.name("farmer_count")
        intAdapter.toJson(writer, value.farmerCount)
        writer.name("date_display")
        stringAdapter.toJson(writer, value.dateDisplay)
        writer.endObject()
    }
}
