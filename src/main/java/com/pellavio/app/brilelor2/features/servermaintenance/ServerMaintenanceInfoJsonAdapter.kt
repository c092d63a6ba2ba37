/*
 * Converts ServerMaintenanceInfo to and from JSON with Moshi's streaming reader and writer, under
 * the keys show, fromVersionCode and toVersionCode. Reading accepts the keys in any order, and
 * writing visits all three in that order. Boolean and Int values go through Moshi adapters for the
 * boxed types, obtained from the Moshi passed in.
 */
package com.pellavio.app.brilelor2.features.servermaintenance

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ServerMaintenanceInfoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ServerMaintenanceInfo>() {

    /**
     * selectName returns 0, 1 or 2 according to this key order, so reordering the keys here breaks
     * the when branches.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("show", "fromVersionCode", "toVersionCode")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isUnderMaintenance")

    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "fromVersionCode")

    override fun fromJson(reader: JsonReader): ServerMaintenanceInfo? {
        var show: Boolean? = null
        var fromVersionCode: Int? = null
        var toVersionCode: Int? = null

        reader.beginObject()

        while (reader.hasNext()) {
            // A repeated key keeps its last value and a missing key stays null. An unknown key
            // gives -1, so its name and value are skipped.
            when (reader.selectName(options)) {

                0 -> show = nullableBooleanAdapter.fromJson(reader)

                1 -> fromVersionCode = nullableIntAdapter.fromJson(reader)

                2 -> toVersionCode = nullableIntAdapter.fromJson(reader)

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()

        return ServerMaintenanceInfo(
            isUnderMaintenance = show,
            fromVersionCode = fromVersionCode,
            toVersionCode = toVersionCode
        )
    }

    /**
     * A null value is rejected, though the fields inside it may still be null.
     */
    override fun toJson(writer: JsonWriter, value: ServerMaintenanceInfo?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.apply {
            beginObject()

            name("show")
            nullableBooleanAdapter.toJson(this, value.isUnderMaintenance)

            name("fromVersionCode")
            nullableIntAdapter.toJson(this, value.fromVersionCode)

            name("toVersionCode")
            nullableIntAdapter.toJson(this, value.toVersionCode)

            endObject()
        }
    }

    override fun toString(): String = "GeneratedJsonAdapter(ServerMaintenanceInfo)"
}
