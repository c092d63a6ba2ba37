/*
 * Reads and writes PanOcrResponse as a JSON object, translating fullName to name and panNumber to
 * panNo. One nullable string adapter serves both fields. Either key may be absent or null, in
 * which case its field stays null. Keys outside options are skipped, and toJson always names both
 * keys in the same order.
 */
package com.pellavio.app.brilelor2.features.farmeronboarding.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class PanOcrResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<PanOcrResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("fullName", "panNumber")

    /**
     * The "name" argument does not limit where this adapter is used, and it also reads and writes
     * panNo.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "name")

    /**
     * Capacity 36 equals the length of "GeneratedJsonAdapter(PanOcrResponse)": 21 + 14 + 1.
     */
    override fun toString(): String = buildString(36) { append("GeneratedJsonAdapter(").append("PanOcrResponse").append(')') }

    override fun fromJson(reader: JsonReader): PanOcrResponse {
        reader.beginObject()
        var name: String? = null
        var panNo: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> name = nullableStringAdapter.fromJson(reader)
                // For example, {"fullName":"A","extra":1} gives name = "A", skips the extra pair,
                // and leaves panNo null.
                1 -> panNo = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return PanOcrResponse(name = name, panNo = panNo)
    }

    override fun toJson(
        writer: JsonWriter,
        response: PanOcrResponse?,
    ) {
        if (response == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("fullName")
        nullableStringAdapter.toJson(writer, response.name)
        writer.name("panNumber")
        nullableStringAdapter.toJson(writer, response.panNo)
        writer.endObject()
    }
}
