/*
 * Converts PaymentStatus to and from JSON with Moshi's streaming reader and writer. fromJson
 * matches each key against options, delegates each value to a typed child adapter, and builds the
 * object once the closing brace is reached. An explicit JSON null for a required field throws
 * unexpectedNull, while an absent required key throws missingProperty. Only meta has a Kotlin
 * default, and a bit mask records whether it was seen, which picks between the plain constructor
 * and a reflective one that applies the default.
 */
package com.pellavio.app.brilelor2.features.farmeronboarding.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util.DEFAULT_CONSTRUCTOR_MARKER
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull
import java.lang.reflect.Constructor

class PaymentStatusJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PaymentStatus>() {
    /**
     * The position of each name here is the index selectName returns, so this order must match the
     * when branches in fromJson: 0 is transaction_ref_id and 6 is auth_id.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("transaction_ref_id",
        "transaction_id", "status", "amount", "psp_app", "meta", "auth_id")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "transactionRefId")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "transactionId")

    private val nullableDoubleAdapter: JsonAdapter<Double?> =
        moshi.adapter(Double::class.javaObjectType, emptySet(), "amount")

    private val listOfMetaPaymentAdapter: JsonAdapter<List<MetaPayment>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, MetaPayment::class.java), emptySet(),
            "meta")

    /**
     * Caches the reflective default-arguments constructor after the first lookup. Because it is
     * volatile, concurrent calls may each look it up, and the last assignment is kept.
     */
    @Volatile
    private var constructorRef: Constructor<PaymentStatus>? = null

    override fun toString(): String = buildString(35) {
        append("GeneratedJsonAdapter(").append("PaymentStatus").append(')')
    }

    override fun fromJson(reader: JsonReader): PaymentStatus {
        var transactionRefId: String? = null
        var transactionId: String? = null
        var status: String? = null
        var amount: Double? = null
        var pspApp: String? = null
        var meta: List<MetaPayment>? = null
        var authId: String? = null
        // Starts with all bits set; bit 5 (0x20) stands for meta and is cleared once meta has been
        // read.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // Unknown keys return -1 and are skipped with their values. A key that repeats simply
            // overwrites the value read earlier.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // The throw covers a present but null value; an absent key leaves the local null
                // and is caught by missingProperty after the loop.
                0 -> transactionRefId = stringAdapter.fromJson(reader) ?: throw
                        unexpectedNull("transactionRefId", "transaction_ref_id", reader)
                1 -> transactionId = nullableStringAdapter.fromJson(reader)
                2 -> status = nullableStringAdapter.fromJson(reader)
                3 -> amount = nullableDoubleAdapter.fromJson(reader)
                4 -> pspApp = nullableStringAdapter.fromJson(reader)
                5 -> {
                    meta = listOfMetaPaymentAdapter.fromJson(reader) ?: throw
                            unexpectedNull("meta", "meta", reader)
                    // Clearing bit 5 takes mask0 from -1 to 0x20.inv(), which is the value the
                    // check after the loop looks for.
                    mask0 = mask0 and 0x20.inv()
                }
                6 -> authId = stringAdapter.fromJson(reader) ?: throw
                        unexpectedNull("authId", "auth_id", reader)
            }
        }
        reader.endObject()
        @Suppress("UNCHECKED_CAST")
        return if (mask0 == 0x20.inv()) {
            PaymentStatus(
                transactionRefId = transactionRefId ?: throw missingProperty("transactionRefId",
                    "transaction_ref_id", reader),
                transactionId = transactionId,
                status = status,
                amount = amount,
                pspApp = pspApp,
                meta = meta as List<MetaPayment>,
                authId = authId ?: throw missingProperty("authId", "auth_id", reader)
            )
        } else {
            // meta was absent, so mask0 is still -1. The synthetic constructor takes the seven
            // values plus the mask and a marker. Bit 5 is set, so it ignores the null meta passed
            // in and uses emptyList().
            val localConstructorRef = constructorRef
                ?: PaymentStatus::class.java.getDeclaredConstructor(String::class.java,
                    String::class.java, String::class.java, Double::class.javaObjectType,
                    String::class.java, List::class.java, String::class.java, Int::class.javaPrimitiveType,
                    DEFAULT_CONSTRUCTOR_MARKER).also {
                    constructorRef = it
                }
            localConstructorRef.newInstance(
                transactionRefId ?: throw missingProperty("transactionRefId",
                    "transaction_ref_id", reader),
                transactionId,
                status,
                amount,
                pspApp,
                meta,
                authId ?: throw missingProperty("authId", "auth_id", reader),
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: PaymentStatus?) {
        if (value == null) {
            // Null is rejected rather than written; callers must wrap the adapter with nullSafe()
            // to allow it.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All seven keys are written in a fixed order with the same JSON names that fromJson
        // reads, so output can be read back by this adapter.
        writer.beginObject()
        writer.name("transaction_ref_id")
        stringAdapter.toJson(writer, value.transactionRefId)
        writer.name("transaction_id")
        nullableStringAdapter.toJson(writer, value.transactionId)
        writer.name("status")
        nullableStringAdapter.toJson(writer, value.status)
        writer.name("amount")
        nullableDoubleAdapter.toJson(writer, value.amount)
        writer.name("psp_app")
        nullableStringAdapter.toJson(writer, value.pspApp)
        writer.name("meta")
        listOfMetaPaymentAdapter.toJson(writer, value.meta)
        writer.name("auth_id")
        stringAdapter.toJson(writer, value.authId)
        writer.endObject()
    }
}
