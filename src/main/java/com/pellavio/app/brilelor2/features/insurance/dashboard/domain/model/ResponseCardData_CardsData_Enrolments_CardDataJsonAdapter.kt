/*
 * Converts the Enrolments card record to and from a JSON object with five snake_case keys, each
 * mapped to a non-null property. Reading stores each key's value in a nullable local through the
 * shared Double, Int and String adapters and skips unknown keys. The record is built only after
 * the closing brace, so keys may come in any order. A JSON null or an absent key throws instead of
 * yielding a default, and writing emits all five keys in one fixed order.
 */
package com.pellavio.app.brilelor2.features.insurance.dashboard.domain.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ResponseCardData_CardsData_Enrolments_CardDataJsonAdapter(moshi: Moshi) :
    JsonAdapter<ResponseCardData.CardsData.Enrolments.CardData>() {

    /**
     * The position of each name here is the index that selectName returns, so it must match the
     * branches in fromJson, and inserting a name would shift every later branch.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "claim_expired_amount",
            "claim_expired_count",
            "enrolled_farmers",
            "from_date",
            "pending_kyc"
        )

    private val doubleAdapter: JsonAdapter<Double> =
        moshi.adapter(Double::class.java, emptySet(), "claimExpiredAmount")

    /**
     * One Int adapter serves claim_expired_count, enrolled_farmers and pending_kyc because all
     * three are Int with no qualifier annotations.
     */
    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.java, emptySet(), "claimExpiredCount")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "fromDate")

    override fun toJson(writer: JsonWriter, value: ResponseCardData.CardsData.Enrolments.CardData?) {
        // A null record is rejected here rather than written as JSON null.
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("claim_expired_amount")
        doubleAdapter.toJson(writer, value.claimExpiredAmount)
        writer.name("claim_expired_count")
        intAdapter.toJson(writer, value.claimExpiredCount)
        writer.name("enrolled_farmers")
        intAdapter.toJson(writer, value.enrolledFarmers)
        writer.name("from_date")
        stringAdapter.toJson(writer, value.fromDate)
        writer.name("pending_kyc")
        intAdapter.toJson(writer, value.pendingKyc)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ResponseCardData.CardsData.Enrolments.CardData)"

    override fun fromJson(reader: JsonReader): ResponseCardData.CardsData.Enrolments.CardData {
        var claimExpiredAmount: Double? = null
        var claimExpiredCount: Int? = null
        var enrolledFarmers: Int? = null
        var fromDate: String? = null
        var pendingKyc: Int? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // For example, with {"pending_kyc": 3, "note": "x"} the first name gives index 4 and
            // "note" gives -1; a repeated key overwrites the earlier value.
            when (reader.selectName(options)) {
                0 -> claimExpiredAmount = doubleAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("claimExpiredAmount", "claim_expired_amount", reader)

                1 -> claimExpiredCount = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("claimExpiredCount", "claim_expired_count", reader)

                2 -> enrolledFarmers = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("enrolledFarmers", "enrolled_farmers", reader)

                3 -> fromDate = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("fromDate", "from_date", reader)

                4 -> pendingKyc = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("pendingKyc", "pending_kyc", reader)

                -1 -> {
                    // Both the unmatched name and its whole value, nested or not, must be consumed
                    // so the reader sits at the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key never seen leaves its local null, and missingProperty reports both its property
        // name and its JSON name.
        return ResponseCardData.CardsData.Enrolments.CardData(
            claimExpiredAmount = claimExpiredAmount
                ?: throw Util.missingProperty("claimExpiredAmount", "claim_expired_amount", reader),
            claimExpiredCount = claimExpiredCount
                ?: throw Util.missingProperty("claimExpiredCount", "claim_expired_count", reader),
            enrolledFarmers = enrolledFarmers ?: throw Util.missingProperty(
                "enrolledFarmers",
                "enrolled_farmers",
                reader
            ),
            fromDate = fromDate ?: throw Util.missingProperty("fromDate", "from_date", reader),
            pendingKyc = pendingKyc ?: throw Util.missingProperty("pendingKyc", "pending_kyc", reader),
        )
    }
}
