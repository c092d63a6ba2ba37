/*
 * Converts PayerInfo to and from a JSON object with the keys payer and amount. Both fields are
 * optional: an absent key or a JSON null leaves the field null, unknown keys are skipped, and a
 * repeated key keeps its last value. toJson always names both keys in the same order.
 */
package com.pellavio.app.brilelor2.features.farmeronboarding.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class PayerInfoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<PayerInfo>() {
    private val options: JsonReader.Options = JsonReader.Options.of("payer", "amount")

    /**
     * javaObjectType asks Moshi for the boxed Integer adapter, which yields null on a JSON null
     * instead of failing.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "payer")

    /**
     * The boxed Double type likewise lets amount read back as null.
     */
    private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType, emptySet(), "amount")

    /**
     * Capacity 31 equals the length of "GeneratedJsonAdapter(PayerInfo)": 21 + 9 + 1.
     */
    override fun toString(): String = buildString(31) { append("GeneratedJsonAdapter(").append("PayerInfo").append(')') }

    override fun fromJson(reader: JsonReader): PayerInfo {
        reader.beginObject()
        var payer: Int? = null
        var amount: Double? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> payer = nullableIntAdapter.fromJson(reader)
                1 -> amount = nullableDoubleAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return PayerInfo(payer = payer, amount = amount)
    }

    override fun toJson(
        writer: JsonWriter,
        info: PayerInfo?,
    ) {
        // A null PayerInfo is rejected, although its fields may be null.
        if (info == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("payer")
        nullableIntAdapter.toJson(writer, info.payer)
        writer.name("amount")
        nullableDoubleAdapter.toJson(writer, info.amount)
        writer.endObject()
    }
}
