/*
 * Converts RecommendFarmerRequest to and from a JSON object with the single key farmer_id.
 * fromJson skips any other key and throws if farmer_id is null or absent, and toJson writes only
 * that key.
 */
package com.pellavio.app.brilelor2.features.farmersales.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class RecommendFarmerRequestJsonAdapter(moshi: Moshi) :
    JsonAdapter<RecommendFarmerRequest>() {
    /**
     * Index 0 is the farmer_id branch in fromJson; any other name yields -1 and is skipped.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("farmer_id")

    private val longAdapter: JsonAdapter<Long> =
        moshi.adapter(Long::class.java, emptySet(), "farmerId")

    /**
     * Capacity 44 is 21 + 22 + 1, which is the length of the prefix, the class name and the
     * closing parenthesis.
     */
    override fun toString(): String = buildString(44) {
        append("GeneratedJsonAdapter(").append("RecommendFarmerRequest").append(')')
    }

    override fun fromJson(reader: JsonReader): RecommendFarmerRequest {
        // Stays null until farmer_id is read, and a repeated key keeps the last value.
        var farmerId: Long? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    farmerId = longAdapter.fromJson(reader)
                    // An explicit null is rejected here, while an absent key is reported as
                    // missingProperty below.
                    if (farmerId == null) {
                        throw Util.unexpectedNull(
                            "farmerId",
                            "farmer_id", reader
                        )
                    }
                }
                // Unknown key: skip its name and value
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example, {} or {"other":1} reach this point with farmerId still null and throw.
        return RecommendFarmerRequest(
            farmerId = farmerId ?: throw Util.missingProperty(
                "farmerId",
                "farmer_id", reader
            )
        )
    }

    override fun toJson(writer: JsonWriter, value: RecommendFarmerRequest?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Writes an object such as {"farmer_id":42}.
        writer.beginObject()
        writer.name("farmer_id")
        longAdapter.toJson(writer, value.farmerId)
        writer.endObject()
    }
}
