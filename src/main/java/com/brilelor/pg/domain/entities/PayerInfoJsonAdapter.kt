/*
 * Converts PayerInfo to and from a JSON object with Moshi's streaming API. Boxed Int and Double
 * adapters let both fields hold null. Reading accepts keys in any order and ignores unknown ones.
 * No field is required, so an empty object gives PayerInfo(null, null). Writing emits both keys
 * every time.
 */
package com.brilelor.pg.domain.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class PayerInfoJsonAdapter(moshi: Moshi) : JsonAdapter<PayerInfo>() {
    /**
     * Index 0 is "payer" and 1 is "amount"; selectName returns -1 for other keys, which are
     * skipped.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("payer", "amount")
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "payer")
    private val nullableDoubleAdapter: JsonAdapter<Double?> =
        moshi.adapter(Double::class.javaObjectType, emptySet(), "amount")

    /**
     * 31 is the length of "GeneratedJsonAdapter(PayerInfo)".
     */
    override fun toString(): String = buildString(31) {
        append("GeneratedJsonAdapter(").append("PayerInfo").append(')')
    }

    override fun fromJson(reader: JsonReader): PayerInfo {
        var payer: Int? = null
        var amount: Double? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> payer = nullableIntAdapter.fromJson(reader)
                1 -> amount = nullableDoubleAdapter.fromJson(reader)
                // Unknown name: skip it together with its value
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Absent keys leave the locals null, so a missing value and an explicit null give the same
        // result.
        return PayerInfo(
            payer = payer,
            amount = amount
        )
    }

    /**
     * A null input throws; use nullSafe() to allow it.
     */
    override fun toJson(writer: JsonWriter, payerInfo: PayerInfo?) {
        if (payerInfo == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("payer")
        nullableIntAdapter.toJson(writer, payerInfo.payer)
        writer.name("amount")
        nullableDoubleAdapter.toJson(writer, payerInfo.amount)
        writer.endObject()
    }
}
