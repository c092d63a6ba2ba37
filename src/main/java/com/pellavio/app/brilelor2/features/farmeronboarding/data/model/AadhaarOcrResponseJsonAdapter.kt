/*
 * Reads and writes AadhaarOcrResponse as a JSON object with result and error keys. The result
 * value is delegated to a Moshi adapter for ResponseAadhaarOCR.Result and error to a nullable
 * String adapter. Both adapters are fetched once at construction and reused on every call.
 */
package com.pellavio.app.brilelor2.features.farmeronboarding.data.model

import com.brilelor.kyc.framework.model.ResponseAadhaarOCR
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class AadhaarOcrResponseJsonAdapter(moshi: Moshi) : JsonAdapter<AadhaarOcrResponse>() {
    private val options = JsonReader.Options.of("result", "error")

    private val nullableResultAdapter = moshi.adapter<ResponseAadhaarOCR.Result?>(
        ResponseAadhaarOCR.Result::class.java, emptySet(), "result"
    )
    private val nullableStringAdapter =
        moshi.adapter<String?>(String::class.java, emptySet(), "error")

    override fun toJson(writer: JsonWriter, value: AadhaarOcrResponse?) {
        if (value == null) {
            // Only a non-null response can be written; nullable values need nullSafe() around this
            // adapter.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("result")
        nullableResultAdapter.toJson(writer, value.result)
        writer.name("error")
        nullableStringAdapter.toJson(writer, value.error)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(${"AadhaarOcrResponse"})"

    override fun fromJson(reader: JsonReader): AadhaarOcrResponse {
        var result: ResponseAadhaarOCR.Result? = null
        var error: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Keys are matched by position in options: 0 is result, 1 is error, and -1 skips the
            // unknown entry. Absent keys stay null, so the empty object {} yields
            // AadhaarOcrResponse(null, null).
            when (reader.selectName(options)) {
                0 -> result = nullableResultAdapter.fromJson(reader)
                1 -> error = nullableStringAdapter.fromJson(reader)

                -1 -> {
                    reader.skipName(); reader.skipValue()
                }
            }
        }
        reader.endObject()
        return AadhaarOcrResponse(
            result = result,
            error = error
        )
    }
}
