/*
 * Maps ResponseAadhaarOCR.Result to and from a flat JSON object of five string fields, all read
 * and written through one shared string adapter. fromJson gathers each field into a local variable
 * and builds Result after the closing brace, so any absent key stays null. toJson writes the five
 * keys in a fixed order.
 */
package com.brilelor.kyc.framework.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class ResponseAadhaarOCR_ResultJsonAdapter(moshi: Moshi) :
    JsonAdapter<ResponseAadhaarOCR.Result>() {
    /**
     * The indices 0 to 4 that selectName returns follow this order, so reordering the names here
     * means reordering the branches in fromJson.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("aadhaarNumber", "address", "dob", "fullName", "gender")

    /**
     * The "aadhaarNumber" argument names a field for the lookup, but this one adapter serves all
     * five fields.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "aadhaarNumber")

    override fun fromJson(reader: JsonReader): ResponseAadhaarOCR.Result {
        var aadhaarNumber: String? = null
        var address: String? = null
        var dob: String? = null
        var fullName: String? = null
        var gender: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> aadhaarNumber = nullableStringAdapter.fromJson(reader)
                1 -> address = nullableStringAdapter.fromJson(reader)
                2 -> dob = nullableStringAdapter.fromJson(reader)
                3 -> fullName = nullableStringAdapter.fromJson(reader)
                4 -> gender = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ResponseAadhaarOCR.Result(
            aadhaarNumber = aadhaarNumber,
            address = address,
            dob = dob,
            fullName = fullName,
            gender = gender,
        )
    }

    override fun toJson(writer: JsonWriter, result: ResponseAadhaarOCR.Result?) {
        // Null is refused with an exception instead of being written as JSON null, so callers that
        // need null must wrap the adapter with nullSafe().
        if (result == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // The name is written even when the value is null, and whether "name": null appears in the
        // output depends on the writer's serializeNulls setting.
        writer.name("aadhaarNumber")
        nullableStringAdapter.toJson(writer, result.aadhaarNumber)
        writer.name("address")
        nullableStringAdapter.toJson(writer, result.address)
        writer.name("dob")
        nullableStringAdapter.toJson(writer, result.dob)
        writer.name("fullName")
        nullableStringAdapter.toJson(writer, result.fullName)
        writer.name("gender")
        nullableStringAdapter.toJson(writer, result.gender)
        writer.endObject()
    }

    /**
     * 47 = 21 for the prefix + 25 for the type name + 1 for the parenthesis.
     */
    override fun toString(): String = buildString(47) {
        append("GeneratedJsonAdapter(").append("ResponseAadhaarOCR.Result").append(')')
    }
}
