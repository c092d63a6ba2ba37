/*
 * Converts Coupon to and from JSON. Unlike the other adapters, both fields are nullable, so
 * reading never fails on an absent or null code or discount, and unknown keys are skipped. Writing
 * passes both fields, and whether a null appears as JSON null or is dropped depends on the
 * writer's serializeNulls setting.
 */
package com.pellavio.app.brilelor2.features.farmersales.onlineorders.data.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class CouponJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<Coupon>() {
    private val options: JsonReader.Options = JsonReader.Options.of("code", "discount")

    /**
     * One nullable string adapter serves both fields. With no non-null checks, this adapter needs
     * no Util error helpers.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "code")

    override fun toJson(
        writer: JsonWriter,
        `value`: Coupon?,
    ) {
        // The Coupon itself must be non-null even though its fields may be null.
        if (value == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values.",
            )
        }
        writer.beginObject()
        writer.name("code")
        nullableStringAdapter.toJson(writer, value.code)
        writer.name("discount")
        nullableStringAdapter.toJson(writer, value.discount)
        writer.endObject()
    }

    override fun toString(): String {
        val sb = StringBuilder(28).append("GeneratedJsonAdapter(").append("Coupon").append(')')
        return sb.toString()
    }

    override fun fromJson(reader: JsonReader): Coupon {
        reader.beginObject()
        var code: String? = null
        var discount: String? = null
        while (reader.hasNext()) {
            val index = reader.selectName(options)
            // Unknown keys are skipped together with their values.
            if (index == -1) {
                reader.skipName()
                reader.skipValue()
                continue
            }
            when (index) {
                // A JSON null is stored as null with no error. If a key repeats, the later value
                // overwrites the earlier one.
                0 -> code = nullableStringAdapter.fromJson(reader)
                1 -> discount = nullableStringAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // Missing keys simply stay null, so {} yields Coupon(code = null, discount = null).
        return Coupon(
            code = code,
            discount = discount,
        )
    }
}
