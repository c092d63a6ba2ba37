/*
 * Converts FarmerCreditLine objects to and from a flat JSON object with nine fields: eight decimal
 * amounts and one whole-number id. The double and long adapters are resolved from the Moshi
 * instance once, at construction, and both directions reuse them. Reading matches each key against
 * a prebuilt options table and stores its value in a local nullable slot. The object is built only
 * after the whole JSON object has been read, so any absent key fails the read. Writing emits all
 * nine keys in one fixed order.
 */
package com.pellavio.app.brilelor2.features.farmersales.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class FarmerCreditLineJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<FarmerCreditLine>() {
    /**
     * Key table for selectName: the position of each name is its branch number in fromJson, so
     * reordering these entries without renumbering the when branches would put values into the
     * wrong fields.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "credit_limit",
            "available_credit_limit",
            "total_outstanding_amount",
            "total_outstanding_principal_amount",
            "total_outstanding_interest_amount",
            "total_outstanding_processing_fee",
            "total_outstanding_penalty_amount",
            "id",
            "total_payment_amt",
        )

    /**
     * One shared adapter serves all eight amount fields; the trailing property name is only passed
     * along with the lookup and does not tie the adapter to that one field.
     */
    private val doubleAdapter: JsonAdapter<Double> =
        moshi.adapter(
            Double::class.javaPrimitiveType!!,
            emptySet(),
            "totalCreditLimit",
        )

    /**
     * Used only for the id key, which is read and written as a primitive long.
     */
    private val longAdapter: JsonAdapter<Long> =
        moshi.adapter(
            Long::class.javaPrimitiveType!!,
            emptySet(),
            "id",
        )

    override fun toJson(
        writer: JsonWriter,
        value: FarmerCreditLine?,
    ) {
        // A null top-level value is rejected rather than written as JSON null; writing JSON null
        // is left to a nullSafe() wrapper around this adapter.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every field is written unconditionally because none of them can be null; the key for
        // lenderOutstanding is total_outstanding_amount, and the key for repaidAmount is
        // total_payment_amt.
        writer.beginObject()
        writer.name("credit_limit")
        doubleAdapter.toJson(writer, value.totalCreditLimit)
        writer.name("available_credit_limit")
        doubleAdapter.toJson(writer, value.availableCreditLimit)
        writer.name("total_outstanding_amount")
        doubleAdapter.toJson(writer, value.lenderOutstanding)
        writer.name("total_outstanding_principal_amount")
        doubleAdapter.toJson(writer, value.principal)
        writer.name("total_outstanding_interest_amount")
        doubleAdapter.toJson(writer, value.interest)
        writer.name("total_outstanding_processing_fee")
        doubleAdapter.toJson(writer, value.processingFee)
        writer.name("total_outstanding_penalty_amount")
        doubleAdapter.toJson(writer, value.penalty)
        writer.name("id")
        longAdapter.toJson(writer, value.id)
        writer.name("total_payment_amt")
        doubleAdapter.toJson(writer, value.repaidAmount)
        writer.endObject()
    }

    /**
     * Capacity 38 is the exact length of GeneratedJsonAdapter(FarmerCreditLine): 21 + 16 + 1
     * characters.
     */
    override fun toString(): String =
        buildString(38) {
            append("GeneratedJsonAdapter(")
            append("FarmerCreditLine")
            append(')')
        }

    /**
     * Each local stays null until its key is seen, so a null slot later means the key was absent;
     * if a key appears twice, the later value overwrites the earlier one.
     */
    override fun fromJson(reader: JsonReader): FarmerCreditLine {
        reader.beginObject()

        var totalCreditLimit: Double? = null
        var availableCreditLimit: Double? = null
        var lenderOutstanding: Double? = null
        var principal: Double? = null
        var interest: Double? = null
        var processingFee: Double? = null
        var penalty: Double? = null
        var id: Long? = null
        var repaidAmount: Double? = null

        while (reader.hasNext()) {
            // A null result from a delegate for a known key throws at once through unexpectedNull
            // instead of leaving the slot empty; selectName returns -1 for keys not in the table,
            // and those are skipped together with their values.
            when (reader.selectName(options)) {
                0 ->
                    totalCreditLimit =
                        doubleAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("totalCreditLimit", "credit_limit", reader)
                1 ->
                    availableCreditLimit =
                        doubleAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "availableCreditLimit",
                                "available_credit_limit",
                                reader,
                            )
                2 ->
                    lenderOutstanding =
                        doubleAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "lenderOutstanding",
                                "total_outstanding_amount",
                                reader,
                            )
                3 ->
                    principal =
                        doubleAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "principal",
                                "total_outstanding_principal_amount",
                                reader,
                            )
                4 ->
                    interest =
                        doubleAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "interest",
                                "total_outstanding_interest_amount",
                                reader,
                            )
                5 ->
                    processingFee =
                        doubleAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "processingFee",
                                "total_outstanding_processing_fee",
                                reader,
                            )
                6 ->
                    penalty =
                        doubleAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "penalty",
                                "total_outstanding_penalty_amount",
                                reader,
                            )
                7 ->
                    id =
                        longAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("id", "id", reader)
                8 ->
                    repaidAmount =
                        doubleAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "repaidAmount",
                                "total_payment_amt",
                                reader,
                            )
                -1 -> reader.skipName().also { reader.skipValue() }
            }
        }
        reader.endObject()

        // Required checks run in argument order after the object is closed. For input {"id": 7},
        // the loop stores id = 7, then the first argument finds totalCreditLimit null, and
        // missingProperty throws naming credit_limit.
        return FarmerCreditLine(
            totalCreditLimit = totalCreditLimit ?: throw Util.missingProperty(
                "totalCreditLimit", "credit_limit", reader,
            ),
            availableCreditLimit = availableCreditLimit ?: throw Util.missingProperty(
                "availableCreditLimit", "available_credit_limit", reader,
            ),
            lenderOutstanding = lenderOutstanding ?: throw Util.missingProperty(
                "lenderOutstanding", "total_outstanding_amount", reader,
            ),
            principal = principal ?: throw Util.missingProperty(
                "principal", "total_outstanding_principal_amount", reader,
            ),
            interest = interest ?: throw Util.missingProperty(
                "interest", "total_outstanding_interest_amount", reader,
            ),
            processingFee = processingFee ?: throw Util.missingProperty(
                "processingFee", "total_outstanding_processing_fee", reader,
            ),
            penalty = penalty ?: throw Util.missingProperty(
                "penalty", "total_outstanding_penalty_amount", reader,
            ),
            id = id ?: throw Util.missingProperty("id", "id", reader),
            repaidAmount = repaidAmount ?: throw Util.missingProperty(
                "repaidAmount", "total_payment_amt", reader,
            ),
        )
    }
}
