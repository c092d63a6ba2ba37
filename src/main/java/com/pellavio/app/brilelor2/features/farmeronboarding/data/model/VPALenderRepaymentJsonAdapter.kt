/*
 * Converts VPALenderRepayment to and from JSON objects with seven keys. Four adapters are built
 * once from the Moshi instance: a long adapter and a double adapter, a non-null string adapter
 * shared by the three required string fields, and a nullable string adapter shared by pspApp and
 * status. fromJson gathers values into nullable locals as the keys arrive in any order. It checks
 * the required fields only after endObject. toJson writes all seven keys in declaration order.
 */
package com.pellavio.app.brilelor2.features.farmeronboarding.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class VPALenderRepaymentJsonAdapter(
    moshi: Moshi
) : JsonAdapter<VPALenderRepayment>() {

    /**
     * A key's position in this list is the index that selectName returns, and it matches the when
     * branches 0 to 6 in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "transaction_id", "transaction_ref_id", "amount", "source_identifier_id", "psp_app", "status")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "id")

    /**
     * This adapter is shared by transactionId, transactionRefId and sourceIdentifierId, and each
     * of those fields rejects a JSON null.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "transactionId")

    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java, emptySet(), "amount")

    /**
     * This adapter is shared by pspApp and status, whose results are stored without a null check.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "pspApp")

    override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(").append("VPALenderRepayment").append(')')
    }

    override fun fromJson(reader: JsonReader): VPALenderRepayment {
        var id: Long? = null
        var transactionId: String? = null
        var transactionRefId: String? = null
        var amount: Double? = null
        var sourceIdentifierId: String? = null
        var pspApp: String? = null
        var status: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Keys outside options are skipped together with their values, so extra fields
                    // in a response are ignored.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A JSON null id throws here, and the error names both the Kotlin property and
                    // the JSON key.
                    id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                }
                1 -> {
                    transactionId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("transactionId", "transaction_id", reader)
                }
                2 -> {
                    transactionRefId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("transactionRefId", "transaction_ref_id", reader)
                }
                3 -> {
                    // amount is read through the Double adapter, so a whole number such as 150
                    // comes back as 150.0.
                    amount = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("amount", "amount", reader)
                }
                4 -> {
                    sourceIdentifierId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sourceIdentifierId", "source_identifier_id", reader)
                }
                5 -> {
                    // There is no null check here; a missing psp_app key leaves pspApp null and
                    // the object is still built.
                    pspApp = nullableStringAdapter.fromJson(reader)
                }
                6 -> {
                    status = nullableStringAdapter.fromJson(reader)
                }
            }
        }
        reader.endObject()
        // The required checks run only here, after the whole object has been read, so a missing
        // amount fails even if every other key parsed; a repeated key keeps its last value.
        return VPALenderRepayment(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            transactionId = transactionId ?: throw Util.missingProperty("transactionId", "transaction_id", reader),
            transactionRefId = transactionRefId ?: throw Util.missingProperty("transactionRefId", "transaction_ref_id", reader),
            amount = amount ?: throw Util.missingProperty("amount", "amount", reader),
            sourceIdentifierId = sourceIdentifierId ?: throw Util.missingProperty("sourceIdentifierId", "source_identifier_id", reader),
            pspApp = pspApp,
            status = status
        )
    }

    override fun toJson(writer: JsonWriter, value: VPALenderRepayment?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // The order of fields in the output is fixed by these calls, not by the order in which the
        // keys were read.
        writer.beginObject()
        writer.name("id")
        longAdapter.toJson(writer, value.id)
        writer.name("transaction_id")
        stringAdapter.toJson(writer, value.transactionId)
        writer.name("transaction_ref_id")
        stringAdapter.toJson(writer, value.transactionRefId)
        writer.name("amount")
        doubleAdapter.toJson(writer, value.amount)
        writer.name("source_identifier_id")
        stringAdapter.toJson(writer, value.sourceIdentifierId)
        writer.name("psp_app")
        // The psp_app and status names are written even when their values are null.
        nullableStringAdapter.toJson(writer, value.pspApp)
        writer.name("status")
        nullableStringAdapter.toJson(writer, value.status)
        writer.endObject()
    }
}
