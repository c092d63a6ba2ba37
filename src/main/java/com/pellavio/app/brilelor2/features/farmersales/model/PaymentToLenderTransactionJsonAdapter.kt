/*
 * Converts PaymentToLenderTransaction to and from a snake_case JSON object with thirteen keys.
 * toJson writes every key in the order listed in options and hands each value to a per-type
 * adapter taken from the Moshi instance at construction. fromJson accepts keys in any order by
 * their index in options, keeps the last value for a repeated key, and skips unknown keys. The
 * nine keys from id to advance_amount must be present and non-null, while paid_to, status,
 * settlement_date and upi_transaction_id become null when absent or null.
 */
package com.pellavio.app.brilelor2.features.farmersales.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PaymentToLenderTransactionJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<PaymentToLenderTransaction>() {
    /**
     * Key table for selectName: a key's position here is the number the when branches in fromJson
     * match on, so inserting or reordering a key shifts every branch after it.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "id",
            "payment_date",
            "payment_mode",
            "payment_amount",
            "principal",
            "interest",
            "processing_fee",
            "penal_interest",
            "advance_amount",
            "paid_to",
            "status",
            "settlement_date",
            "upi_transaction_id",
        )

    /**
     * The third argument to moshi.adapter is only the property name used in error messages; this
     * adapter serves transactionId alone.
     */
    private val longAdapter: JsonAdapter<Long> =
        moshi.adapter(
            Long::class.java,
            emptySet(),
            "transactionId",
        )

    /**
     * Shared by date and paymentMode, even though the name given is "date".
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "date",
        )

    /**
     * Shared by all six amount fields, from amount through advancePayment.
     */
    private val doubleAdapter: JsonAdapter<Double> =
        moshi.adapter(
            Double::class.java,
            emptySet(),
            "amount",
        )

    /**
     * Nullable adapter, so a JSON null for paid_to yields null instead of an error.
     */
    private val nullablePaidToAdapter: JsonAdapter<PaidTo?> =
        moshi.adapter(
            PaidTo::class.java,
            emptySet(),
            "paidTo",
        )

    /**
     * Shared by paymentStatus, settlementDate and upiTransactionId.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "paymentStatus",
        )

    override fun toJson(
        writer: JsonWriter,
        value: PaymentToLenderTransaction?,
    ) {
        // A null root value is rejected here; callers that need to write null must wrap this
        // adapter with nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every key is written whatever its value; for the four nullable fields a null goes to the
        // nested adapter, and whether the key then appears depends on the writer's serializeNulls
        // setting.
        writer.beginObject()
        writer.name("id")
        longAdapter.toJson(writer, value.transactionId)
        writer.name("payment_date")
        stringAdapter.toJson(writer, value.date)
        writer.name("payment_mode")
        stringAdapter.toJson(writer, value.paymentMode)
        writer.name("payment_amount")
        doubleAdapter.toJson(writer, value.amount)
        writer.name("principal")
        doubleAdapter.toJson(writer, value.principal)
        writer.name("interest")
        doubleAdapter.toJson(writer, value.interest)
        writer.name("processing_fee")
        doubleAdapter.toJson(writer, value.processingFee)
        writer.name("penal_interest")
        doubleAdapter.toJson(writer, value.penaltyAmount)
        writer.name("advance_amount")
        doubleAdapter.toJson(writer, value.advancePayment)
        writer.name("paid_to")
        nullablePaidToAdapter.toJson(writer, value.paidTo)
        writer.name("status")
        nullableStringAdapter.toJson(writer, value.paymentStatus)
        writer.name("settlement_date")
        nullableStringAdapter.toJson(writer, value.settlementDate)
        writer.name("upi_transaction_id")
        nullableStringAdapter.toJson(writer, value.upiTransactionId)
        writer.endObject()
    }

    override fun fromJson(reader: JsonReader): PaymentToLenderTransaction {
        // Each slot starts null, so after the loop a null required slot means its key never
        // appeared.
        var transactionId: Long? = null
        var date: String? = null
        var paymentMode: String? = null
        var amount: Double? = null
        var principal: Double? = null
        var interest: Double? = null
        var processingFee: Double? = null
        var penaltyAmount: Double? = null
        var advancePayment: Double? = null
        var paidTo: PaidTo? = null
        var paymentStatus: String? = null
        var settlementDate: String? = null
        var upiTransactionId: String? = null
        reader.beginObject()
        // selectName returns the key's index in options, or -1 without consuming the name when the
        // key is unknown. Assignments overwrite, so for a repeated key the last value wins.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A present but null id fails here with unexpectedNull, which names both the
                    // Kotlin property and the JSON key; a missing id is caught only after the
                    // loop.
                    transactionId =
                        longAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "transactionId",
                            "id",
                            reader,
                        )
                }
                1 -> {
                    date =
                        stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "date",
                            "payment_date",
                            reader,
                        )
                }
                2 -> {
                    paymentMode =
                        stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "paymentMode",
                            "payment_mode",
                            reader,
                        )
                }
                3 -> {
                    amount =
                        doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "amount",
                            "payment_amount",
                            reader,
                        )
                }
                4 -> {
                    principal =
                        doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "principal",
                            "principal",
                            reader,
                        )
                }
                5 -> {
                    interest =
                        doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "interest",
                            "interest",
                            reader,
                        )
                }
                6 -> {
                    processingFee =
                        doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "processingFee",
                            "processing_fee",
                            reader,
                        )
                }
                7 -> {
                    penaltyAmount =
                        doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "penaltyAmount",
                            "penal_interest",
                            reader,
                        )
                }
                8 -> {
                    advancePayment =
                        doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "advancePayment",
                            "advance_amount",
                            reader,
                        )
                }
                // Optional keys: JSON null and a missing key both leave null.
                9 -> paidTo = nullablePaidToAdapter.fromJson(reader)
                10 -> paymentStatus = nullableStringAdapter.fromJson(reader)
                11 -> settlementDate = nullableStringAdapter.fromJson(reader)
                12 -> upiTransactionId = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // On -1 the unmatched name is still pending, so it must be consumed before its
                    // value can be skipped.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        // Required arguments are checked in declaration order. For input
        // {"id":5,"payment_date":"x"}, id and date pass, and the first missingProperty is thrown
        // for paymentMode (payment_mode).
        reader.endObject()
        return PaymentToLenderTransaction(
            transactionId =
                transactionId ?: throw Util.missingProperty(
                    "transactionId",
                    "id",
                    reader,
                ),
            date =
                date ?: throw Util.missingProperty(
                    "date",
                    "payment_date",
                    reader,
                ),
            paymentMode =
                paymentMode ?: throw Util.missingProperty(
                    "paymentMode",
                    "payment_mode",
                    reader,
                ),
            amount =
                amount ?: throw Util.missingProperty(
                    "amount",
                    "payment_amount",
                    reader,
                ),
            principal =
                principal ?: throw Util.missingProperty(
                    "principal",
                    "principal",
                    reader,
                ),
            interest =
                interest ?: throw Util.missingProperty(
                    "interest",
                    "interest",
                    reader,
                ),
            processingFee =
                processingFee ?: throw Util.missingProperty(
                    "processingFee",
                    "processing_fee",
                    reader,
                ),
            penaltyAmount =
                penaltyAmount ?: throw Util.missingProperty(
                    "penaltyAmount",
                    "penal_interest",
                    reader,
                ),
            advancePayment =
                advancePayment ?: throw Util.missingProperty(
                    "advancePayment",
                    "advance_amount",
                    reader,
                ),
            paidTo = paidTo,
            paymentStatus = paymentStatus,
            settlementDate = settlementDate,
            upiTransactionId = upiTransactionId,
        )
    }

    /**
     * Fixed label for debug output; 48 is only the builder's initial capacity.
     */
    override fun toString(): String =
        StringBuilder(48)
            .apply {
                append("GeneratedJsonAdapter(")
                append("PaymentToLenderTransaction")
                append(')')
            }.toString()
}
