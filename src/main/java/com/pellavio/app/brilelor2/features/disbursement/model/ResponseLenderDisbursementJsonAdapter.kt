/*
 * Converts a lender disbursement JSON object to and from ResponseLenderDisbursement with Moshi's
 * streaming reader and writer. Reading matches each key against a fixed name table by index, keeps
 * each value in a nullable local, and then builds the object, throwing if a required field is
 * absent or explicitly null. The nested transaction details and user objects are handed to
 * whatever adapters the supplied Moshi returns for those types. Writing emits the eight keys in a
 * fixed order.
 */
package com.pellavio.app.brilelor2.features.disbursement.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class ResponseLenderDisbursementJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ResponseLenderDisbursement>() {

    /**
     * The position of each name here is the index that selectName returns and that the when in
     * fromJson switches on, so reordering this list without renumbering those branches would store
     * values in the wrong fields; names not in the list come back as -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "date", "financed_by", "id", "order_amount", "paid_amount",
        "pending_amount", "transaction_details", "user"
    )

    /**
     * The last argument only labels the property in Moshi's error messages; this adapter also
     * serves no other key, and a JSON null it yields is turned into an error by the caller.
     */
    private val stringAdapter = moshi.adapter<String>(
        String::class.java, emptySet(), "date"
    )

    private val nullableStringAdapter = moshi.adapter<String?>(
        String::class.java, emptySet(), "financedBy"
    )

    /**
     * The primitive int type yields a non-null Int adapter; javaPrimitiveType is non-null for Int,
     * so the !! cannot fail here.
     */
    private val intAdapter = moshi.adapter<Int>(
        Int::class.javaPrimitiveType!!, emptySet(), "id"
    )

    private val doubleAdapter = moshi.adapter<Double>(
        Double::class.javaPrimitiveType!!, emptySet(), "orderAmount"
    )

    /**
     * The boxed Double type lets a JSON null come back as null, and this one adapter is shared by
     * both paid_amount and pending_amount.
     */
    private val nullableDoubleAdapter = moshi.adapter<Double?>(
        Double::class.javaObjectType, emptySet(), "paidAmount"
    )

    private val transactionDetailsAdapter = moshi.adapter<ResponseLenderDisbursement.TransactionDetails>(
        ResponseLenderDisbursement.TransactionDetails::class.java, emptySet(), "transactionDetails"
    )

    private val userAdapter = moshi.adapter<ResponseLenderDisbursement.User>(
        ResponseLenderDisbursement.User::class.java, emptySet(), "user"
    )

    override fun fromJson(reader: JsonReader): ResponseLenderDisbursement {
        reader.beginObject()

        // A null local means "key not seen yet", which the constructor call below turns into a
        // missing-property error for required fields.
        var date: String? = null
        var financedBy: String? = null
        var id: Int? = null
        var orderAmount: Double? = null
        var paidAmount: Double? = null
        var pendingAmount: Double? = null
        var transactionDetails: ResponseLenderDisbursement.TransactionDetails? = null
        var user: ResponseLenderDisbursement.User? = null

        while (reader.hasNext()) {
            // For example, the key "paid_amount" matches index 4 and is read with the nullable
            // Double adapter; a repeated key simply overwrites the earlier value.
            when (reader.selectName(options)) {
                // An explicit JSON null for a required field fails here with unexpectedNull, while
                // an absent key fails later with missingProperty.
                0 -> date = stringAdapter.fromJson(reader)
                    ?: throw unexpectedNull("date", "date", reader)
                1 -> financedBy = nullableStringAdapter.fromJson(reader)
                2 -> id = intAdapter.fromJson(reader)
                    ?: throw unexpectedNull("id", "id", reader)
                3 -> orderAmount = doubleAdapter.fromJson(reader)
                    ?: throw unexpectedNull("orderAmount", "order_amount", reader)
                4 -> paidAmount = nullableDoubleAdapter.fromJson(reader)
                5 -> pendingAmount = nullableDoubleAdapter.fromJson(reader)
                6 -> transactionDetails = transactionDetailsAdapter.fromJson(reader)
                    ?: throw unexpectedNull("transactionDetails", "transaction_details", reader)
                7 -> user = userAdapter.fromJson(reader)
                    ?: throw unexpectedNull("user", "user", reader)
                -1 -> {
                    // selectName does not consume an unmatched name, so the name and then its
                    // value must both be skipped to keep the reader positioned on the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Optional fields pass through as null when absent; each required field throws
        // missingProperty naming both the Kotlin and JSON names.
        return ResponseLenderDisbursement(
            date = date ?: throw missingProperty("date", "date", reader),
            financedBy = financedBy,
            id = id ?: throw missingProperty("id", "id", reader),
            orderAmount = orderAmount ?: throw missingProperty("orderAmount", "order_amount", reader),
            paidAmount = paidAmount,
            pendingAmount = pendingAmount,
            transactionDetails = transactionDetails ?: throw missingProperty("transactionDetails", "transaction_details", reader),
            user = user ?: throw missingProperty("user", "user", reader)
        )
    }

    override fun toJson(
        writer: JsonWriter,
        disbursement: ResponseLenderDisbursement?
    ) {
        // A null root object is rejected; callers that need to write null must use a nullSafe
        // wrapper around this adapter.
        if (disbursement == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }

        // Null optional fields go through the nullable adapters, so whether their keys appear
        // depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("date")
        stringAdapter.toJson(writer, disbursement.date)

        writer.name("financed_by")
        nullableStringAdapter.toJson(writer, disbursement.financedBy)

        writer.name("id")
        intAdapter.toJson(writer, disbursement.id)

        writer.name("order_amount")
        doubleAdapter.toJson(writer, disbursement.orderAmount)

        writer.name("paid_amount")
        nullableDoubleAdapter.toJson(writer, disbursement.paidAmount)

        writer.name("pending_amount")
        nullableDoubleAdapter.toJson(writer, disbursement.pendingAmount)

        writer.name("transaction_details")
        transactionDetailsAdapter.toJson(writer, disbursement.transactionDetails)

        writer.name("user")
        userAdapter.toJson(writer, disbursement.user)

        writer.endObject()
    }

    /**
     * Labels the adapter in debugging output and error messages.
     */
    override fun toString(): String = "GeneratedJsonAdapter(ResponseLenderDisbursement)"
}
