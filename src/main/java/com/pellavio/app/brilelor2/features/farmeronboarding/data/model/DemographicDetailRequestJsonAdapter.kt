/*
 * Converts DemographicDetailRequest to and from JSON with Moshi, using one int adapter for the
 * four location codes and one string adapter for the zip and the photo. No property has a default,
 * so fromJson needs no bit mask. It keeps each value in a nullable local and throws at once on an
 * explicit JSON null. After the object ends, it throws for the first key that is still missing.
 * toJson writes all six keys in declaration order, with zip under pincode.
 */
package com.pellavio.app.brilelor2.features.farmeronboarding.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class DemographicDetailRequestJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<DemographicDetailRequest>() {
    /**
     * Positions here match the when branches in fromJson, so reordering one requires reordering
     * the other.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("state",
    "district",
    "block",
    "village",
    "pincode",
    "farmer_photo")

    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.java,
        emptySet(), "state")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java,
        emptySet(), "zip")

    /**
     * 46 is the output length: 21 for the prefix, 24 for the class name and 1 for the closing
     * parenthesis.
     */
    override fun toString(): String = buildString(46) {
        append("GeneratedJsonAdapter(").append("DemographicDetailRequest").append(')') }

    override fun fromJson(reader: JsonReader): DemographicDetailRequest {
        var state: Int? = null
        var district: Int? = null
        var block: Int? = null
        var village: Int? = null
        var zip: String? = null
        var farmerPhoto: String? = null
        reader.beginObject()
        // A key that repeats overwrites the earlier value, since each branch simply assigns.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit null fails immediately. The error names both the Kotlin property and
                // the JSON key, such as zip and pincode.
                0 -> state = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("state",
                        "state", reader)
                1 -> district = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("district",
                        "district", reader)
                2 -> block = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("block",
                        "block", reader)
                3 -> village = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("village",
                        "village", reader)
                4 -> zip = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("zip",
                        "pincode", reader)
                5 -> farmerPhoto = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("farmerPhoto", "farmer_photo", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Missing keys are checked in constructor order, so an object lacking both district and
        // farmer_photo reports district.
        return DemographicDetailRequest(
                state = state ?: throw Util.missingProperty("state", "state", reader),
                district = district ?: throw Util.missingProperty("district", "district", reader),
                block = block ?: throw Util.missingProperty("block", "block", reader),
                village = village ?: throw Util.missingProperty("village", "village", reader),
                zip = zip ?: throw Util.missingProperty("zip", "pincode", reader),
                farmerPhoto = farmerPhoto ?: throw Util.missingProperty("farmerPhoto", "farmer_photo",
                        reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: DemographicDetailRequest?) {
        // Null input throws rather than writing JSON null; callers that need null written wrap
        // this adapter with nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("state")
        intAdapter.toJson(writer, value.state)
        writer.name("district")
        intAdapter.toJson(writer, value.district)
        writer.name("block")
        intAdapter.toJson(writer, value.block)
        writer.name("village")
        intAdapter.toJson(writer, value.village)
        writer.name("pincode")
        stringAdapter.toJson(writer, value.zip)
        writer.name("farmer_photo")
        stringAdapter.toJson(writer, value.farmerPhoto)
        writer.endObject()
    }
}
