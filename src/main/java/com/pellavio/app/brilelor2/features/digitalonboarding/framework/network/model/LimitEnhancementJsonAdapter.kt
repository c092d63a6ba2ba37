/*
 * Reads and writes LimitEnhancement as a JSON object holding one optional number. Reading keeps
 * the last limit_enhancement_amount value seen and ignores every other field. It yields a null
 * amount when the field is missing. Writing always emits the field name, even for a null amount.
 */
package com.pellavio.app.brilelor2.features.digitalonboarding.framework.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class LimitEnhancementJsonAdapter (moshi: Moshi) : JsonAdapter<LimitEnhancement>() {

    private val options: JsonReader.Options = JsonReader.Options.of("limit_enhancement_amount")

    /**
     * The boxed Float type lets a JSON null map to a null amount.
     */
    private val nullableFloatAdapter: JsonAdapter<Float?> =
        moshi.adapter(Float::class.javaObjectType, emptySet(), "limitEnhancementAmount")

    override fun fromJson(reader: JsonReader): LimitEnhancement {
        var limitEnhancementAmount: Float? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> limitEnhancementAmount = nullableFloatAdapter.fromJson(reader)
                -1 -> {
                    // Unknown fields are skipped by name and by value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return LimitEnhancement(limitEnhancementAmount)
    }

    override fun toJson(writer: JsonWriter, value: LimitEnhancement?) {
        if (value == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        writer.beginObject()
        writer.name("limit_enhancement_amount")
        nullableFloatAdapter.toJson(writer, value.limitEnhancementAmount)
        writer.endObject()
    }

    override fun toString(): String =
        buildString(38) {
            append("GeneratedJsonAdapter(").append("LimitEnhancement").append(')')
        }
}
