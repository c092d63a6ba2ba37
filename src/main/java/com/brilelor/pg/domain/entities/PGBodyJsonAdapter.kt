/*
 * Reads and writes PGBody as JSON with Moshi's streaming reader and writer. The amount goes
 * through a nullable Double adapter and the payer list through a List<PayerInfo> adapter, both
 * taken from the Moshi instance passed in. fromJson accepts keys in any order, skips unknown keys,
 * and throws if payer_info is absent or null. toJson writes both keys every time.
 */
package com.brilelor.pg.domain.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class PGBodyJsonAdapter(moshi: Moshi) : JsonAdapter<PGBody>() {
    /**
     * The order here sets the indices selectName returns: 0 for "amount", 1 for "payer_info", and
     * -1 for any other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("amount", "payer_info")
    private val nullableDoubleAdapter: JsonAdapter<Double?> =
        moshi.adapter(Double::class.javaObjectType, emptySet(), "amount")
    private val listOfPayerInfoAdapter: JsonAdapter<List<PayerInfo>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, PayerInfo::class.java), emptySet(), "payerInfo")

    /**
     * The capacity of 28 is exactly the length of "GeneratedJsonAdapter(PGBody)".
     */
    override fun toString(): String = buildString(28) {
        append("GeneratedJsonAdapter(").append("PGBody").append(')')
    }

    override fun fromJson(reader: JsonReader): PGBody {
        var amount: Double? = null
        var payerInfo: List<PayerInfo>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> amount = nullableDoubleAdapter.fromJson(reader)
                1 -> payerInfo = listOfPayerInfoAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "payerInfo",
                    "payer_info",
                    reader
                )

                // Unknown name: skip it together with its value
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A missing payer_info throws missingProperty here, while an explicit null already threw
        // unexpectedNull above; amount may stay null.
        return PGBody(
            amount = amount,
            payerInfo = payerInfo ?: throw Util.missingProperty("payerInfo", "payer_info", reader)
        )
    }

    /**
     * A null PGBody is rejected; a caller that needs null support must wrap this adapter with
     * nullSafe().
     */
    override fun toJson(writer: JsonWriter, body: PGBody?) {
        if (body == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("amount")
        nullableDoubleAdapter.toJson(writer, body.amount)
        writer.name("payer_info")
        listOfPayerInfoAdapter.toJson(writer, body.payerInfo)
        writer.endObject()
    }
}
