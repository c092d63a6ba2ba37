/*
 * Converts a security-deposit summary between JSON objects and
 * ResponseCreditProgramSummary.SecurityDeposit by mapping five snake_case keys to its properties.
 * The options table sets the key order, and both the index branches in fromJson and the write
 * order in toJson follow it. Every property is nullable, so reading does not fail on a missing key
 * or a JSON null; that property is just left null. The double and string child adapters are
 * fetched from Moshi once, at construction, and reused on every call.
 */
package com.pellavio.app.brilelor2.features.welrevik.data.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ResponseCreditProgramSummary_SecurityDepositJsonAdapter(moshi: Moshi) : JsonAdapter<ResponseCreditProgramSummary.SecurityDeposit>() {
    /**
     * selectName returns the position of a matched key in this list, 0 to 4. Reordering these
     * strings therefore means renumbering the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("total_incentive", "total_security_deposit_knockoff", "total_security_deposit_payout", "total_security_deposit_remaining", "last_credit_note_creation_date")
    /**
     * Asking for the boxed Double (javaObjectType) gives an adapter that can carry null. One
     * instance serves all four amount keys.
     */
    private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType, emptySet(), "totalIncentive")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "lastCreditNoteCreationDate")

    override fun toString(): String {
        return StringBuilder(66).append("GeneratedJsonAdapter(").append("ResponseCreditProgramSummary.SecurityDeposit").append(')').toString()
    }

    override fun fromJson(reader: JsonReader): ResponseCreditProgramSummary.SecurityDeposit {
        reader.beginObject()
        var totalIncentive: Double? = null
        var totalSecurityDepositKnockoff: Double? = null
        var totalSecurityDepositPayout: Double? = null
        var totalSecurityDepositRemaining: Double? = null
        var lastCreditNoteCreationDate: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    // Keys not in options give -1 and are skipped together with their values, so
                    // extra fields in the payload are ignored rather than rejected.
                    reader.skipName()
                    reader.skipValue()
                }

                // A repeated key overwrites the earlier value, so the last occurrence wins. A JSON
                // null stores null.
                0 -> totalIncentive = this.nullableDoubleAdapter.fromJson(reader)
                1 -> totalSecurityDepositKnockoff = this.nullableDoubleAdapter.fromJson(reader)
                2 -> totalSecurityDepositPayout = this.nullableDoubleAdapter.fromJson(reader)
                3 -> totalSecurityDepositRemaining = this.nullableDoubleAdapter.fromJson(reader)
                4 -> lastCreditNoteCreationDate = this.nullableStringAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return ResponseCreditProgramSummary.SecurityDeposit(totalIncentive, totalSecurityDepositKnockoff, totalSecurityDepositPayout, totalSecurityDepositRemaining, lastCreditNoteCreationDate)
    }

    override fun toJson(writer: JsonWriter, deposit: ResponseCreditProgramSummary.SecurityDeposit?) {
        if (deposit == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Every key is written even when its value is null. Whether a null pair appears in the
        // output depends on the writer's serializeNulls setting.
        writer.name("total_incentive")
        this.nullableDoubleAdapter.toJson(writer, deposit.totalIncentive)
        writer.name("total_security_deposit_knockoff")
        this.nullableDoubleAdapter.toJson(writer, deposit.totalSecurityDepositKnockoff)
        writer.name("total_security_deposit_payout")
        this.nullableDoubleAdapter.toJson(writer, deposit.totalSecurityDepositPayout)
        writer.name("total_security_deposit_remaining")
        this.nullableDoubleAdapter.toJson(writer, deposit.totalSecurityDepositRemaining)
        writer.name("last_credit_note_creation_date")
        this.nullableStringAdapter.toJson(writer, deposit.lastCreditNoteCreationDate)
        writer.endObject()
    }
}
