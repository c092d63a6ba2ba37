/*
 * Converts AcceptBuzzOrderRequest to and from JSON in the form of a Moshi generated adapter, which
 * Moshi constructs with itself so the delegate adapters are resolved once per instance. Writing
 * always emits create_so, profit_settlement_method and payment_received in that order. Reading
 * accepts the keys in any order and skips unknown ones. Because every property is non-null,
 * reading throws when a value is JSON null or a key is absent.
 */
package com.pellavio.app.brilelor2.features.farmersales.onlineorders.data.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class AcceptBuzzOrderRequestJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<AcceptBuzzOrderRequest>() {
    /**
     * The position of each name gives the index that selectName returns, so 0, 1 and 2 must stay
     * aligned with the when branches in fromJson. Reordering this list would route values into the
     * wrong fields.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("create_so", "profit_settlement_method", "payment_received")

    /**
     * A single Boolean adapter serves both createSo and paymentReceived. The trailing property
     * name is passed only to label lookup errors.
     */
    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.java, emptySet(), "createSo")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "profitSettlementMethod")

    override fun toJson(
        writer: JsonWriter,
        `value`: AcceptBuzzOrderRequest?,
    ) {
        // Only a non-null request can be written; a caller that may hold null has to wrap the
        // adapter with nullSafe().
        if (value == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values.",
            )
        }
        writer.beginObject()
        writer.name("create_so")
        booleanAdapter.toJson(writer, value.createSo)
        writer.name("profit_settlement_method")
        stringAdapter.toJson(writer, value.profitSettlementMethod)
        writer.name("payment_received")
        booleanAdapter.toJson(writer, value.paymentReceived)
        writer.endObject()
    }

    override fun toString(): String {
        // The capacity 44 is the exact length of the result: 21 characters for
        // "GeneratedJsonAdapter(", 22 for the class name and 1 for ')'.
        val sb = StringBuilder(44).append("GeneratedJsonAdapter(").append("AcceptBuzzOrderRequest").append(')')
        return sb.toString()
    }

    override fun fromJson(reader: JsonReader): AcceptBuzzOrderRequest {
        reader.beginObject()
        var createSo: Boolean? = null
        var profitSettlementMethod: String? = null
        var paymentReceived: Boolean? = null
        while (reader.hasNext()) {
            // selectName returns -1 for any key not in options. That branch skips both the name
            // and its value so extra server fields do not break parsing.
            val index = reader.selectName(options)
            if (index == -1) {
                reader.skipName()
                reader.skipValue()
                continue
            }
            when (index) {
                0 -> {
                    // An explicit JSON null throws unexpectedNull here instead of leaving the
                    // field unset. If a key appears twice, the later value overwrites the earlier
                    // one.
                    createSo =
                        booleanAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "createSo",
                                "create_so",
                                reader,
                            )
                }
                1 -> {
                    profitSettlementMethod =
                        stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "profitSettlementMethod",
                                "profit_settlement_method",
                                reader,
                            )
                }
                2 -> {
                    paymentReceived =
                        booleanAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "paymentReceived",
                                "payment_received",
                                reader,
                            )
                }
            }
        }
        // A key that never appeared leaves its local null and throws missingProperty. For example,
        // {"create_so":true,"payment_received":false} fails on profitSettlementMethod.
        reader.endObject()
        return AcceptBuzzOrderRequest(
            createSo =
                createSo
                    ?: throw Util.missingProperty("createSo", "create_so", reader),
            profitSettlementMethod =
                profitSettlementMethod
                    ?: throw Util.missingProperty("profitSettlementMethod", "profit_settlement_method", reader),
            paymentReceived =
                paymentReceived
                    ?: throw Util.missingProperty("paymentReceived", "payment_received", reader),
        )
    }
}
