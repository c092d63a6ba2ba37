/*
 * Reads and writes PGBody as a JSON object with the keys amount and payer_info, through Moshi. The
 * payer list goes to a List<PayerInfo> adapter, so how each element is parsed depends on the
 * adapter Moshi supplies for PayerInfo. amount may be missing or null, but payer_info must be
 * present and non-null.
 */
package com.pellavio.app.brilelor2.features.farmeronboarding.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.`internal`.Util

class PGBodyJsonAdapter(moshi: Moshi) : JsonAdapter<PGBody>() {

    private val options: JsonReader.Options = JsonReader.Options.of("amount", "payer_info")

    private val nullableDoubleAdapter: JsonAdapter<Double?> =
        moshi.adapter(Double::class.javaObjectType, emptySet(), "amount")

    /**
     * Types.newParameterizedType keeps the element type, so each list entry is decoded as a
     * PayerInfo rather than a generic map.
     */
    private val listOfPayerInfoAdapter: JsonAdapter<List<PayerInfo>> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, PayerInfo::class.java),
            emptySet(),
            "payerInfo"
        )

    /**
     * 28 equals the length of the result: 21 for the prefix, 6 for "PGBody" and 1 for the
     * parenthesis.
     */
    override fun toString(): String = buildString(28) {
        append("GeneratedJsonAdapter(").append("PGBody").append(')') }

    override fun fromJson(reader: JsonReader): PGBody {
        reader.beginObject()
        var amount: Double? = null
        var payerInfo: List<PayerInfo>? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> amount = nullableDoubleAdapter.fromJson(reader)
                // {"payer_info": null} fails here; {"amount": 5.0} with no payer_info gets through
                // the loop and fails below, when the object is built.
                1 -> payerInfo = listOfPayerInfoAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "payerInfo",
                    "payer_info",
                    reader
                )
            }
        }
        reader.endObject()
        return PGBody(
            amount = amount,
            payerInfo = payerInfo
                ?: throw Util.missingProperty("payerInfo", "payer_info", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: PGBody?) {
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        writer.beginObject()
        writer.name("amount")
        nullableDoubleAdapter.toJson(writer, value_.amount)
        writer.name("payer_info")
        listOfPayerInfoAdapter.toJson(writer, value_.payerInfo)
        writer.endObject()
    }

}
