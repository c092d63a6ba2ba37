/*
 * Converts LocationData to and from a JSON object by hand, using Moshi's built-in String and Int
 * adapters for the fields. fromJson walks the object's keys once and matches each against a fixed
 * name table. It builds the data class only after the whole object has been read. toJson writes
 * the seven keys back in a fixed order. Every field is required and non-null in both directions.
 */
package com.pellavio.app.brilelor2.features.farmeronboarding.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class LocationDataJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<LocationData>() {
    /**
     * Key table for selectName: the position of each name is the index matched by the when
     * branches in fromJson, so the two orders must stay in step.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("block",
            "kheti_block_id", "district", "kheti_district_id", "pincode", "state",
            "kheti_state_id")

    /**
     * One String adapter serves all three text fields, and the Int adapter below serves all four
     * numeric fields.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
            emptySet(), "block")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.java, emptySet(),
            "khetiBlockId")

    /**
     * Capacity 34 is exactly the result length: 21 characters for "GeneratedJsonAdapter(", 12 for
     * "LocationData" and 1 for the closing parenthesis.
     */
    public override fun toString(): String = buildString(34) {
            append("GeneratedJsonAdapter(").append("LocationData").append(')') }

    /**
     * Each field starts as null so that, after the loop, null means the key never appeared; a key
     * seen twice keeps its last value.
     */
    public override fun fromJson(reader: JsonReader): LocationData {
        var block: String? = null
        var khetiBlockId: Int? = null
        var district: String? = null
        var khetiDistrictId: Int? = null
        var pincode: Int? = null
        var state: String? = null
        var khetiStateId: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null for a required field fails at once with a
                // JsonDataException naming both the Kotlin property and the JSON key, before the
                // missing-property check is reached.
                0 -> block = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("block", "block", reader)
                1 -> khetiBlockId = intAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("khetiBlockId", "kheti_block_id", reader)
                2 -> district = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("district", "district", reader)
                3 -> khetiDistrictId = intAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("khetiDistrictId", "kheti_district_id", reader)
                4 -> pincode = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("pincode",
                        "pincode", reader)
                5 -> state = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("state",
                        "state", reader)
                6 -> khetiStateId = intAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("khetiStateId", "kheti_state_id", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Both the unmatched name and its whole value, including any nested object or
                    // array, are consumed so the reader lands on the next key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Any key absent from the object is reported here; for example, an object without
        // "pincode" reaches this point with pincode still null and throws a missing-property
        // JsonDataException.
        return LocationData(
            block = block ?: throw Util.missingProperty("block", "block", reader),
            khetiBlockId = khetiBlockId ?: throw Util.missingProperty("khetiBlockId",
                    "kheti_block_id", reader),
            district = district ?: throw Util.missingProperty("district", "district", reader),
            khetiDistrictId = khetiDistrictId ?: throw Util.missingProperty("khetiDistrictId",
                    "kheti_district_id", reader),
            pincode = pincode ?: throw Util.missingProperty("pincode", "pincode", reader),
            state = state ?: throw Util.missingProperty("state", "state", reader),
            khetiStateId = khetiStateId ?: throw Util.missingProperty("khetiStateId",
                    "kheti_state_id", reader)
        )
    }

    /**
     * Null input is rejected rather than written as JSON null; callers that need nulls must wrap
     * this adapter with nullSafe().
     */
    public override fun toJson(writer: JsonWriter, value_: LocationData?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("block")
        stringAdapter.toJson(writer, value_.block)
        writer.name("kheti_block_id")
        intAdapter.toJson(writer, value_.khetiBlockId)
        writer.name("district")
        stringAdapter.toJson(writer, value_.district)
        writer.name("kheti_district_id")
        intAdapter.toJson(writer, value_.khetiDistrictId)
        writer.name("pincode")
        intAdapter.toJson(writer, value_.pincode)
        writer.name("state")
        stringAdapter.toJson(writer, value_.state)
        writer.name("kheti_state_id")
        intAdapter.toJson(writer, value_.khetiStateId)
        writer.endObject()
    }
}
