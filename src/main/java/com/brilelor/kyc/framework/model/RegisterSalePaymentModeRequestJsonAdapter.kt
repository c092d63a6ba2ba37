package com.brilelor.kyc.framework.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * JSON adapter for the [RegisterSalePaymentModeRequest] domain model.
 */
class RegisterSalePaymentModeRequestJsonAdapter(moshi: Moshi) : JsonAdapter<RegisterSalePaymentModeRequest?>() {
    /**
     * Parses and returns domain model object [RegisterSalePaymentModeRequest] from the provided JSON reader.
     */
    override fun fromJson(reader: JsonReader): RegisterSalePaymentModeRequest? {
        // Both start null so that, after the loop, a missing key can be told apart from a present
        // one.
        var id: Long? = null
        var amount: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Each index follows the order of names in options, so 0 is payment_mode and 1 is
            // amount.
            when (reader.selectName(options)) {
                0 -> {
                    id = longAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("id", "payment_mode", reader)
                }
                1 -> {
                    // amount is carried as a string, and an explicit null is rejected here.
                    amount = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("amount", "amount", reader)
                }
                -1 -> {
                    // Unknown keys are consumed as a name and then a value before the loop reads
                    // the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If either key is missing, this throws after endObject and names both the Kotlin property
        // and its JSON key.
        return RegisterSalePaymentModeRequest(
            id = id ?: throw Util.missingProperty("id", "payment_mode", reader),
            amount = amount ?: throw Util.missingProperty(
                "amount",
                "amount",
                reader
            )
        )
    }

    /**
     * Writes the provided domain model into a JSON string using the provided JSON writer.
     *
     * @param [writer] The JSON writer used to write a JSON string.
     * @param [value]  The domain model [RegisterSalePaymentModeRequest] to write from.
     */
    override fun toJson(writer: JsonWriter, value: RegisterSalePaymentModeRequest?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // The Kotlin property id is written under the key payment_mode.
        writer.name("payment_mode")
        longAdapter.toJson(writer, value.id)
        writer.name("amount")
        stringAdapter.toJson(writer, value.amount)
        writer.endObject()
    }

    /**
     * The capacity of 52 is 21 characters of prefix, 30 for the type name and 1 for the closing
     * parenthesis.
     */
    override fun toString(): String = buildString(52) {
        append("GeneratedJsonAdapter(").append("RegisterSalePaymentModeRequest").append(')')
    }

    /**
     * [Long] adapter.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(
        Long::class.javaPrimitiveType!!,
        emptySet(),
        "id"
    )

    /**
     * [String] adapter.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "amount"
    )

    /**
     * The properties set of [RegisterSalePaymentModeRequest] used for accessing its values.
     */
    private val options = JsonReader.Options.of(
        "payment_mode",
        "amount"
    )
}
