/*
 * Reads and writes FarmerCountDTO JSON by hand. fromJson walks the object's keys, parses only data
 * with a list adapter obtained from Moshi, and skips every other key. toJson writes only the data
 * key.
 */
package com.pellavio.app.brilelor2.features.saledashboard.farmerfootfall.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class FarmerCountDTOJsonAdapter(moshi: Moshi) : JsonAdapter<FarmerCountDTO>() {
    /**
     * Index 0 returned by selectName in fromJson stands for data.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("data")

    private val nullableListOfFarmerCountDataAdapter: JsonAdapter<List<FarmerCountData>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, FarmerCountData::class.java),
            emptySet(), "data")

    override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(").append("FarmerCountDTO").append(')')
    }

    override fun fromJson(reader: JsonReader): FarmerCountDTO {
        // Stays null if the key never appears, so a response without a data array is not an error.
        var data: List<FarmerCountData>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> data = nullableListOfFarmerCountDataAdapter.fromJson(reader)
                -1 -> {
                    // Unknown keys are skipped together with their values, so extra fields in the
                    // response do not break parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return FarmerCountDTO(data)
    }

    override fun toJson(writer: JsonWriter, value: FarmerCountDTO?) {
        // Writing a null DTO throws. Nullable values need the adapter wrapped with nullSafe(), as
        // the message says.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        nullableListOfFarmerCountDataAdapter.toJson(writer, value.data)
        writer.endObject()
    }
}
