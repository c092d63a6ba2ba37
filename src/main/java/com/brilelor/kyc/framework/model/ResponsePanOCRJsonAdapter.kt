/*
 * A Moshi adapter for ResponsePanOCR that renames fullName to name and panNumber to panNo. One
 * nullable String adapter handles both fields, so an absent or null key leaves its property null
 * without an error.
 */
package com.brilelor.kyc.framework.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class ResponsePanOCRJsonAdapter(moshi: Moshi) : JsonAdapter<ResponsePanOCR>() {
    /**
     * Index 0 maps to name and index 1 to panNo in fromJson, so this order must stay in step with
     * the when branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("fullName", "panNumber")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "name")

    public override fun fromJson(reader: JsonReader): ResponsePanOCR {
        var name: String? = null
        var panNo: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> name = nullableStringAdapter.fromJson(reader)
                1 -> panNo = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue consumes the whole value, including any nested objects or arrays,
                    // so the loop resumes at the next key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ResponsePanOCR(
                name = name,
                panNo = panNo
        )
    }

    /**
     * Writes the JSON key names rather than the Kotlin property names, so fromJson can read the
     * output back.
     */
    public override fun toJson(writer: JsonWriter, value: ResponsePanOCR?): Unit {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("fullName")
        nullableStringAdapter.toJson(writer, value.name)
        writer.name("panNumber")
        nullableStringAdapter.toJson(writer, value.panNo)
        writer.endObject()
    }

    public override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(").append("ResponsePanOCR").append(')')
    }
}
