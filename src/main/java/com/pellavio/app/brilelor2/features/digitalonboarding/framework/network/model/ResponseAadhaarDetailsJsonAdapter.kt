/*
 * Maps ResponseAadhaarDetails to and from a JSON object of five string-or-null values, all handled
 * by one shared nullable String adapter from Moshi. fromJson walks the keys in any order, skips
 * unknown ones and requires none, so nothing in it throws for an absent or null value. toJson
 * writes all five keys in a fixed order.
 */
package com.pellavio.app.brilelor2.features.digitalonboarding.framework.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

@OptIn(ExperimentalStdlibApi::class)
class ResponseAadhaarDetailsJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ResponseAadhaarDetails>() {
    /**
     * The capacity of 44 is 21 characters for "GeneratedJsonAdapter(", 22 for
     * "ResponseAadhaarDetails" and 1 for ")".
     */
    public override fun toString(): String = buildString(44) {
        append("GeneratedJsonAdapter(").append("ResponseAadhaarDetails").append(')')
    }

    private val options: JsonReader.Options = JsonReader.Options.of("aadhaarNumber", "fullName",
            "dob", "gender", "address")

    /**
     * One adapter covers every property, since all five are nullable strings; the label names only
     * the first.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "aadhaarNumber")

    /**
     * With no required property, an empty object {} yields an instance whose five fields are all
     * null. A key given twice keeps its later value, and extra keys are consumed by skipName and
     * skipValue.
     */
    public override fun fromJson(reader: JsonReader): ResponseAadhaarDetails {
        var aadhaarNumber: String? = null
        var fullName: String? = null
        var dob: String? = null
        var gender: String? = null
        var address: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> aadhaarNumber = nullableStringAdapter.fromJson(reader)
                1 -> fullName = nullableStringAdapter.fromJson(reader)
                2 -> dob = nullableStringAdapter.fromJson(reader)
                3 -> gender = nullableStringAdapter.fromJson(reader)
                4 -> address = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ResponseAadhaarDetails(
            aadhaarNumber = aadhaarNumber,
            fullName = fullName,
            dob = dob,
            gender = gender,
            address = address,
        )
    }

    /**
     * A null object is rejected here, while null fields are handed to the nullable adapter. Keys
     * come out in the same order as the options table.
     */
    public override fun toJson(writer: JsonWriter, value_: ResponseAadhaarDetails?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable " +
                    "values.")
        }
        writer.beginObject()
        writer.name("aadhaarNumber")
        nullableStringAdapter.toJson(writer, value_.aadhaarNumber)
        writer.name("fullName")
        nullableStringAdapter.toJson(writer, value_.fullName)
        writer.name("dob")
        nullableStringAdapter.toJson(writer, value_.dob)
        writer.name("gender")
        nullableStringAdapter.toJson(writer, value_.gender)
        writer.name("address")
        nullableStringAdapter.toJson(writer, value_.address)
        writer.endObject()
    }
}
