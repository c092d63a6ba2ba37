/*
 * Converts JSON objects to AadhaarOcrResponse.Result and back through Moshi's streaming reader and
 * writer. All five fields are read and written as nullable strings through one shared string
 * adapter. fromJson matches each name by index against a fixed options table, skips unknown names
 * together with their values, and builds the result once the object closes, so absent keys stay
 * null. toJson always writes all five names in a fixed order and emits JSON null for missing
 * values.
 */
package com.pellavio.app.brilelor2.features.farmeronboarding.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class AadhaarOcrResponse_ResultJsonAdapter(moshi: Moshi) : JsonAdapter<AadhaarOcrResponse.Result>() {
    /**
     * The index order here must match the when branches in fromJson: aadhaarNumber is 0 and gender
     * is 4.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("aadhaarNumber", "address", "dob", "fullName", "gender")

    /**
     * One adapter serves all five fields, and "aadhaarNumber" only labels it; it accepts JSON null
     * and returns Kotlin null for it.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "aadhaarNumber",
        )

    override fun toString(): String =
        "GeneratedJsonAdapter(AadhaarOcrResponse.Result)"

    override fun fromJson(reader: JsonReader): AadhaarOcrResponse.Result {
        reader.beginObject()
        var aadhaarNumber: String? = null
        var address: String? = null
        var dob: String? = null
        var fullName: String? = null
        var gender: String? = null
        // When a key is repeated in the object it is read again, and the last value wins.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    aadhaarNumber = nullableStringAdapter.fromJson(reader)
                }

                1 -> {
                    address = nullableStringAdapter.fromJson(reader)
                }

                2 -> {
                    dob = nullableStringAdapter.fromJson(reader)
                }

                3 -> {
                    fullName = nullableStringAdapter.fromJson(reader)
                }

                4 -> {
                    gender = nullableStringAdapter.fromJson(reader)
                }

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return AadhaarOcrResponse.Result(
            aadhaarNumber = aadhaarNumber,
            address = address,
            dob = dob,
            fullName = fullName,
            gender = gender,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: AadhaarOcrResponse.Result?,
    ) {
        // A null Result cannot be written as an object; the exception text points callers to
        // nullSafe, which writes JSON null instead.
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values.",
            )
        }

        writer.beginObject()
        writer.name("aadhaarNumber")
        nullableStringAdapter.toJson(writer, value_.aadhaarNumber)
        writer.name("address")
        nullableStringAdapter.toJson(writer, value_.address)
        writer.name("dob")
        nullableStringAdapter.toJson(writer, value_.dob)
        writer.name("fullName")
        nullableStringAdapter.toJson(writer, value_.fullName)
        writer.name("gender")
        nullableStringAdapter.toJson(writer, value_.gender)
        writer.endObject()
    }
}
