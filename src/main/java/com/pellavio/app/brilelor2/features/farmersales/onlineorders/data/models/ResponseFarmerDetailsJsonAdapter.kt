/*
 * Converts the farmer-details JSON object to and from ResponseFarmerDetails. fromJson walks the
 * keys once, uses each selectName index to choose a nullable Int adapter for id or a shared
 * nullable String adapter for the other eight keys, and builds the model from the locals. toJson
 * writes the nine keys back in table order. Unknown keys are skipped, so extra server fields do
 * not break parsing.
 */
package com.pellavio.app.brilelor2.features.farmersales.onlineorders.data.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ResponseFarmerDetailsJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ResponseFarmerDetails>() {
    /**
     * Positions 0 to 8 match the when branches in fromJson; photo_S3_path at index 8 fills
     * farmerProfilePicUrl, and matching is case-sensitive.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "block", "state",
        "village", "district", "full_display_address", "full_name", "phone_number",
        "photo_S3_path")

    /**
     * The boxed Integer type lets a JSON null id read as null. A fractional number such as 3.5 or
     * one outside the Int range makes it throw.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
        emptySet(), "id")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "block")

    /**
     * 43 is 21 prefix characters, 21 for the type name, and the closing parenthesis.
     */
    override fun toString(): String =
        buildString(43) {
            append("GeneratedJsonAdapter(").append("ResponseFarmerDetails").append(')')
        }

    /**
     * A repeated key keeps its last value. Any child adapter failure stops the read before the
     * model is built.
     */
    override fun fromJson(reader: JsonReader): ResponseFarmerDetails {
        var id: Int? = null
        var block: String? = null
        var state: String? = null
        var village: String? = null
        var district: String? = null
        var fullDisplayAddress: String? = null
        var fullName: String? = null
        var phoneNumber: String? = null
        var farmerProfilePicUrl: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> id = nullableIntAdapter.fromJson(reader)
                1 -> block = nullableStringAdapter.fromJson(reader)
                2 -> state = nullableStringAdapter.fromJson(reader)
                3 -> village = nullableStringAdapter.fromJson(reader)
                4 -> district = nullableStringAdapter.fromJson(reader)
                5 -> fullDisplayAddress = nullableStringAdapter.fromJson(reader)
                6 -> fullName = nullableStringAdapter.fromJson(reader)
                7 -> phoneNumber = nullableStringAdapter.fromJson(reader)
                8 -> farmerProfilePicUrl = nullableStringAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return ResponseFarmerDetails(
            id = id,
            block = block,
            state = state,
            village = village,
            district = district,
            fullDisplayAddress = fullDisplayAddress,
            fullName = fullName,
            phoneNumber = phoneNumber,
            farmerProfilePicUrl = farmerProfilePicUrl
        )
    }

    override fun toJson(writer: JsonWriter, value_: ResponseFarmerDetails?) {
        // Null input throws; nullSafe() wrapping is required for nullable writes.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        nullableIntAdapter.toJson(writer, value_.id)
        writer.name("block")
        nullableStringAdapter.toJson(writer, value_.block)
        writer.name("state")
        nullableStringAdapter.toJson(writer, value_.state)
        writer.name("village")
        nullableStringAdapter.toJson(writer, value_.village)
        writer.name("district")
        nullableStringAdapter.toJson(writer, value_.district)
        writer.name("full_display_address")
        nullableStringAdapter.toJson(writer, value_.fullDisplayAddress)
        writer.name("full_name")
        nullableStringAdapter.toJson(writer, value_.fullName)
        writer.name("phone_number")
        nullableStringAdapter.toJson(writer, value_.phoneNumber)
        // The key keeps the JSON spelling, not the property name, so output round-trips through
        // fromJson.
        writer.name("photo_S3_path")
        nullableStringAdapter.toJson(writer, value_.farmerProfilePicUrl)
        writer.endObject()
    }
}
