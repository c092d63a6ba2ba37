/*
 * Converts DemographicDetailResponse to and from JSON through Moshi's streaming reader and writer.
 * toJson writes the six keys in a fixed order, sending the four address objects through one shared
 * AddressResponse adapter and both strings through one String adapter. fromJson reads keys in any
 * order into nullable locals and skips unknown keys. It builds the object only after the closing
 * brace, so a null value fails inside the loop and an absent key fails at construction.
 */
package com.pellavio.app.brilelor2.features.farmeronboarding.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class DemographicDetailResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<DemographicDetailResponse>() {
    /**
     * The order of these keys fixes the indices that selectName returns: state is 0 and
     * farmer_photo is 5, matching the branches in fromJson.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "state",
            "district",
            "block",
            "village",
            "pincode",
            "farmer_photo",
        )

    /**
     * Shared by state, district, block and village, which all have the same type.
     */
    private val addressResponseAdapter: JsonAdapter<AddressResponse> =
        moshi.adapter(AddressResponse::class.java, emptySet(), "state")

    /**
     * Shared by zip and farmerPhoto.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "zip")

    override fun toJson(
        writer: JsonWriter,
        value: DemographicDetailResponse?,
    ) {
        // Null is refused rather than written as JSON null; a caller that wants null output wraps
        // this adapter with nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("state")
        addressResponseAdapter.toJson(writer, value.state)

        writer.name("district")
        addressResponseAdapter.toJson(writer, value.district)

        writer.name("block")
        addressResponseAdapter.toJson(writer, value.block)

        writer.name("village")
        addressResponseAdapter.toJson(writer, value.village)

        // The Kotlin property zip goes out under the key pincode, mirroring the @Json mapping.
        writer.name("pincode")
        stringAdapter.toJson(writer, value.zip)

        writer.name("farmer_photo")
        stringAdapter.toJson(writer, value.farmerPhoto)

        writer.endObject()
    }

    override fun fromJson(reader: JsonReader): DemographicDetailResponse? {
        var stateValue: AddressResponse? = null
        var districtValue: AddressResponse? = null
        var blockValue: AddressResponse? = null
        var villageValue: AddressResponse? = null
        var zipValue: String? = null
        var farmerPhotoValue: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // Returns the index of the next key in options, or -1 when the key is not listed. A
            // repeated key simply overwrites the earlier local, so the last occurrence wins.
            when (reader.selectName(options)) {
                0 -> {
                    stateValue =
                        addressResponseAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("state", "state", reader)
                }
                1 -> {
                    districtValue =
                        addressResponseAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("district", "district", reader)
                }
                2 -> {
                    blockValue =
                        addressResponseAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("block", "block", reader)
                }
                3 -> {
                    villageValue =
                        addressResponseAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("village", "village", reader)
                }
                4 -> {
                    zipValue =
                        stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("zip", "pincode", reader)
                }
                5 -> farmerPhotoValue =
                    stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("farmerPhoto", "farmer_photo", reader)
                -1 -> {
                    // On -1 the name is still unconsumed, so both the name and its value are
                    // dropped; for example {"extra":1} leaves every local untouched.
                    reader.skipName()
                    reader.skipValue()
                    continue
                }
            }
        }
        // Consumes the closing brace so the reader sits after this object before the
        // required-field checks run.
        reader.endObject()

        // Absent keys are reported here through missingProperty, separately from the
        // unexpectedNull raised in the loop. Checks run in argument order, so a body holding only
        // state fails on district first.
        return DemographicDetailResponse(
            state = stateValue
                ?: throw Util.missingProperty("state", "state", reader),
            district = districtValue
                ?: throw Util.missingProperty("district", "district", reader),
            block = blockValue
                ?: throw Util.missingProperty("block", "block", reader),
            village = villageValue
                ?: throw Util.missingProperty("village", "village", reader),
            zip = zipValue
                ?: throw Util.missingProperty("zip", "pincode", reader),
            farmerPhoto = farmerPhotoValue
                ?: throw Util.missingProperty("farmerPhoto", "farmer_photo", reader),
        )
    }

    /**
     * Labels the adapter in logs and debugger output.
     */
    override fun toString(): String {
        return "GeneratedJsonAdapter(DemographicDetailResponse)"
    }
}
