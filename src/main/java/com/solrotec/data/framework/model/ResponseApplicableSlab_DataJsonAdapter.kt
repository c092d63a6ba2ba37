/*
 * Converts ResponseApplicableSlab.Data to and from a JSON object with the keys amount, slab_id and
 * prev_booking_amount. Every field is nullable, so fromJson never throws for absent or null keys,
 * and any key not seen stays null in the built object. One nullable String adapter serves both
 * amount and slab_id. toJson always writes all three names and emits JSON null where a field is
 * null.
 */
package com.solrotec.data.framework.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ResponseApplicableSlab_DataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ResponseApplicableSlab.Data>() {

    /**
     * Order matters: selectName returns 0, 1 or 2 by position in this list, and the branches in
     * fromJson rely on that mapping.
     */
    private val options: Options = Options.of(
        "amount", "slab_id",
        "prev_booking_amount"
    )

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter<String?>(
            String::class.java, emptySet(), "amount"
        )

    /**
     * javaObjectType gives the boxed Double, so JSON null can be read and written; a number such
     * as 1500.5 reads back as 1500.5.
     */
    private val nullableDoubleAdapter: JsonAdapter<Double?> =
        moshi.adapter(
            Double::class.javaObjectType, emptySet(),
            "prevBookingAmount"
        )

    override fun fromJson(reader: JsonReader): ResponseApplicableSlab.Data {
        var amount: String? = null
        var slabId: String? = null
        var prevBookingAmount: Double? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    amount = nullableStringAdapter.fromJson(reader)
                }
                1 -> {
                    slabId = nullableStringAdapter.fromJson(reader)
                }
                2 -> {
                    prevBookingAmount = nullableDoubleAdapter.fromJson(reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipName drops the unknown key and skipValue drops its whole value, nested
                    // objects or arrays included, so the loop resumes at the next key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ResponseApplicableSlab.Data(
            amount = amount,
            slabId = slabId,
            prevBookingAmount = prevBookingAmount
        )
    }

    override fun toJson(writer: JsonWriter, value_: ResponseApplicableSlab.Data?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("amount")
        nullableStringAdapter.toJson(writer, value_.amount)
        writer.name("slab_id")
        nullableStringAdapter.toJson(writer, value_.slabId)
        writer.name("prev_booking_amount")
        nullableDoubleAdapter.toJson(writer, value_.prevBookingAmount)
        writer.endObject()
    }

    override fun toString(): String = buildString(49) {
        append("GeneratedJsonAdapter(").append("ResponseApplicableSlab.Data").append(')')
    }
}
