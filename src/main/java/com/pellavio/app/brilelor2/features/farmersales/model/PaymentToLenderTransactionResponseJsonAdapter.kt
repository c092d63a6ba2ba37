/*
 * Converts a paged response of lender payments to and from JSON with the keys results, next and
 * previous. The list goes through an adapter obtained from Moshi for
 * List<PaymentToLenderTransaction>, and both URLs share one nullable string adapter. fromJson
 * records in a bitmask which optional keys appeared. It then picks the primary constructor or
 * Kotlin's defaults constructor, so that absent URLs take their declared defaults.
 */
package com.pellavio.app.brilelor2.features.farmersales.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Constructor
import com.squareup.moshi.internal.Util

class PaymentToLenderTransactionResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<PaymentToLenderTransactionResponse>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "results",
            "next",
            "previous",
        )

    /**
     * A parameterized List type is used so Moshi supplies a collection adapter; a JSON null for
     * results is rejected in fromJson.
     */
    private val listOfPaymentToLenderTransactionAdapter: JsonAdapter<List<PaymentToLenderTransaction>> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                PaymentToLenderTransaction::class.java,
            ),
            emptySet(),
            "transactions",
        )

    /**
     * Serves both nextPageUrl and previousPageUrl.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "nextPageUrl",
        )

    /**
     * Cache for the reflective defaults constructor, filled on first need. Volatile makes a stored
     * value visible to other threads, and concurrent first uses simply look it up again.
     */
    @Volatile
    private var constructorRef: Constructor<PaymentToLenderTransactionResponse>? = null

    override fun toJson(
        writer: JsonWriter,
        value: PaymentToLenderTransactionResponse?,
    ) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("results")
        listOfPaymentToLenderTransactionAdapter.toJson(writer, value.transactions)
        writer.name("next")
        nullableStringAdapter.toJson(writer, value.nextPageUrl)
        writer.name("previous")
        nullableStringAdapter.toJson(writer, value.previousPageUrl)
        writer.endObject()
    }

    override fun fromJson(reader: JsonReader): PaymentToLenderTransactionResponse {
        var transactions: List<PaymentToLenderTransaction>? = null
        var nextPageUrl: String? = null
        var previousPageUrl: String? = null
        // Bit i set means parameter i should take its default. All bits start set, and reading key
        // 1 or 2 clears bit 1 or 2.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    transactions =
                        listOfPaymentToLenderTransactionAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "transactions",
                            "results",
                            reader,
                        )
                }
                1 -> {
                    nextPageUrl = nullableStringAdapter.fromJson(reader)
                    // -3 is ~2, so this clears bit 1 for nextPageUrl: -1 and -3 = -3.
                    mask0 = mask0 and -3
                }
                2 -> {
                    previousPageUrl = nullableStringAdapter.fromJson(reader)
                    // -5 is ~4, so this clears bit 2 for previousPageUrl; with both keys present,
                    // -3 and -5 = -7.
                    mask0 = mask0 and -5
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()
        // -7 means both optional keys were read, even if their values were null, so the plain
        // constructor can be used. The required results is checked the same way on either path.
        if (mask0 == -7) {
            return PaymentToLenderTransactionResponse(
                transactions =
                    transactions ?: throw Util.missingProperty(
                        "transactions",
                        "results",
                        reader,
                    ),
                nextPageUrl = nextPageUrl,
                previousPageUrl = previousPageUrl,
            )
        } else {
            // Optional fields were absent: use the synthetic defaults constructor
            val localConstructor: Constructor<PaymentToLenderTransactionResponse> =
                constructorRef ?: PaymentToLenderTransactionResponse::class.java.getDeclaredConstructor(
                    List::class.java,
                    String::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER,
                ).also { constructorRef = it }
            // Passes the mask so the constructor substitutes defaults for set bits. If only next
            // was present, the mask is -3, bit 2 is set, and previousPageUrl takes its default.
            // The final null fills the marker parameter.
            return localConstructor.newInstance(
                transactions ?: throw Util.missingProperty(
                    "transactions",
                    "results",
                    reader,
                ),
                nextPageUrl,
                previousPageUrl,
                mask0,
                null,
            )
        }
    }

    /**
     * Fixed label for debug output; 56 is only the builder's initial capacity.
     */
    override fun toString(): String =
        StringBuilder(56)
            .apply {
                append("GeneratedJsonAdapter(")
                append("PaymentToLenderTransactionResponse")
                append(')')
            }.toString()
}
