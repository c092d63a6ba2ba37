/*
 * Converts ResponseAadhaarOCR to and from a JSON object with the keys "result" and "error". The
 * nested result object goes to the adapter Moshi supplies for ResponseAadhaarOCR.Result, and the
 * error goes to a string adapter. fromJson accepts the keys in any order and builds the model only
 * after the closing brace is consumed, while toJson always writes result and then error.
 */
package com.brilelor.kyc.framework.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class ResponseAadhaarOCRJsonAdapter(moshi: Moshi) : JsonAdapter<ResponseAadhaarOCR>() {
    /**
     * Each name's position is the index selectName returns, so this order must match the 0 and 1
     * branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("result", "error")

    private val nullableResultAdapter: JsonAdapter<ResponseAadhaarOCR.Result?> =
        moshi.adapter(ResponseAadhaarOCR.Result::class.java, emptySet(), "result")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "error")

    override fun fromJson(reader: JsonReader): ResponseAadhaarOCR {
        var result: ResponseAadhaarOCR.Result? = null
        var error: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // A key that appears twice keeps its last value, and a missing key leaves its field
            // null.
            when (reader.selectName(options)) {
                0 -> result = nullableResultAdapter.fromJson(reader)
                1 -> error = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ResponseAadhaarOCR(
            result = result,
            error = error,
        )
    }

    override fun toJson(writer: JsonWriter, ocr: ResponseAadhaarOCR?) {
        if (ocr == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("result")
        nullableResultAdapter.toJson(writer, ocr.result)
        writer.name("error")
        nullableStringAdapter.toJson(writer, ocr.error)
        writer.endObject()
    }

    /**
     * The capacity of 40 is the exact length: 21 for the prefix, 18 for the type name and 1 for
     * the closing parenthesis.
     */
    override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(").append("ResponseAadhaarOCR").append(')')
    }
}
