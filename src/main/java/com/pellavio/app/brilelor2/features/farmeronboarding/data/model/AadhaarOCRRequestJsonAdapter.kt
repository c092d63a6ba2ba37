/*
 * Converts AadhaarOCRRequest to and from a JSON object with Moshi's streaming reader and writer.
 * Both fields share one nullable String adapter taken from the Moshi instance at construction. The
 * options table turns key names into indexes for fromJson.
 */
package com.pellavio.app.brilelor2.features.farmeronboarding.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class AadhaarOCRRequestJsonAdapter(moshi: Moshi) : JsonAdapter<AadhaarOCRRequest>() {
    private val options = JsonReader.Options.of("aadhaar_front", "aadhaar_back")
    private val nullableStringAdapter = moshi.adapter<String?>(String::class.java, emptySet(), "aadharFront")
    override fun toJson(writer: JsonWriter, value: AadhaarOCRRequest?) {
        // Writing a null request throws; callers holding a nullable value wrap this adapter with
        // nullSafe().
        if (value == null) { throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")}
        writer.beginObject()
        writer.name("aadhaar_front")
        nullableStringAdapter.toJson(writer, value.aadharFront)
        writer.name("aadhaar_back")
        nullableStringAdapter.toJson(writer, value.aadharBack)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(${"AadhaarOCRRequest"})"

    override fun fromJson(reader: JsonReader): AadhaarOCRRequest {
        var aadharFront: String? = null
        var aadharBack: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Index 0 is aadhaar_front and 1 is aadhaar_back; -1 means any other key, whose name
            // and value are skipped. A missing key leaves its field null, and a repeated key keeps
            // its last value.
            when (reader.selectName(options)) {
                0 -> aadharFront = nullableStringAdapter.fromJson(reader)
                1 -> aadharBack = nullableStringAdapter.fromJson(reader)
                -1 -> { reader.skipName(); reader.skipValue() }
            }
        }
        reader.endObject()
        return AadhaarOCRRequest(
                aadharFront = aadharFront,
                aadharBack = aadharBack
        )
    }
}
