/*
 * Converts the claims statistics object, which has four required integer counts and two optional
 * ones. The required fields are parsed with a primitive-int adapter and must appear with a value.
 * The optional "total_eligible_claim" and "claim_pending_due_to_kyc" use a boxed-Integer adapter,
 * so an absent key and a JSON null both become null in the model. Parsing fills six locals while
 * scanning the object, then checks only the four required ones after endObject. toJson writes all
 * six names in the order of the options list.
 */
package com.pellavio.app.brilelor2.features.insurance.dashboard.domain.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * JSON Adapter for ResponseCardData.CardsData.Claims.CardData
 * Handles JSON serialization and deserialization of claims statistics
 */
internal class ResponseCardData_CardsData_Claims_CardDataJsonAdapter(moshi: Moshi) :
    JsonAdapter<ResponseCardData.CardsData.Claims.CardData>() {
    /**
     * Indexes 0 to 3 are the required counts and 4 and 5 are the optional ones; the when branches
     * below rely on this split.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "claim_in_progress",
        "pending_kyc",
        "total_claim_processed",
        "total_eligible_farmer",
        "total_eligible_claim",
        "claim_pending_due_to_kyc"
    )

    /**
     * One instance serves all four required counts; the trailing name only labels the lookup and
     * does not tie the adapter to claimInProgress.
     */
    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(), "claimInProgress")

    /**
     * Int::class.javaObjectType selects java.lang.Integer, whose Moshi adapter accepts null; this
     * one instance also serves both optional fields.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "totalEligibleClaim")

    override fun toJson(writer: JsonWriter, value_: ResponseCardData.CardsData.Claims.CardData?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("claim_in_progress")
        intAdapter.toJson(writer, value_.claimInProgress)
        writer.name("pending_kyc")
        intAdapter.toJson(writer, value_.pendingKyc)
        writer.name("total_claim_processed")
        intAdapter.toJson(writer, value_.totalClaimProcessed)
        writer.name("total_eligible_farmer")
        intAdapter.toJson(writer, value_.totalEligibleFarmer)
        writer.name("total_eligible_claim")
        // A null here is passed to the writer as a JSON null; whether the name appears in the
        // output depends on the writer's serializeNulls setting.
        nullableIntAdapter.toJson(writer, value_.totalEligibleClaim)
        writer.name("claim_pending_due_to_kyc")
        nullableIntAdapter.toJson(writer, value_.claimPendingDueToKyc)
        writer.endObject()
    }

    override fun fromJson(reader: JsonReader): ResponseCardData.CardsData.Claims.CardData {
        var claimInProgress: Int? = null
        var pendingKyc: Int? = null
        var totalClaimProcessed: Int? = null
        var totalEligibleFarmer: Int? = null
        var totalEligibleClaim: Int? = null
        var claimPendingDueToKyc: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    claimInProgress = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "claimInProgress",
                            "claim_in_progress",
                            reader
                        )
                }

                1 -> {
                    pendingKyc = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "pendingKyc",
                            "pending_kyc",
                            reader
                        )
                }

                2 -> {
                    totalClaimProcessed = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "totalClaimProcessed",
                            "total_claim_processed",
                            reader
                        )
                }

                3 -> {
                    totalEligibleFarmer = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "totalEligibleFarmer",
                            "total_eligible_farmer",
                            reader
                        )
                }

                // These two branches have no null check, so an explicit null overwrites any
                // earlier value read for the same key.
                4 -> totalEligibleClaim = nullableIntAdapter.fromJson(reader)
                5 -> claimPendingDueToKyc = nullableIntAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example,
        // {"claim_in_progress":3,"pending_kyc":1,"total_claim_processed":10,"total_eligible_farmer":4}
        // builds CardData(3, 1, 10, 4, null, null), while the same input without "pending_kyc"
        // throws for pendingKyc.
        return ResponseCardData.CardsData.Claims.CardData(
            claimInProgress = claimInProgress ?: throw Util.missingProperty(
                "claimInProgress",
                "claim_in_progress",
                reader
            ),
            pendingKyc = pendingKyc ?: throw Util.missingProperty(
                "pendingKyc",
                "pending_kyc",
                reader
            ),
            totalClaimProcessed = totalClaimProcessed ?: throw Util.missingProperty(
                "totalClaimProcessed",
                "total_claim_processed",
                reader
            ),
            totalEligibleFarmer = totalEligibleFarmer ?: throw Util.missingProperty(
                "totalEligibleFarmer",
                "total_eligible_farmer",
                reader
            ),
            totalEligibleClaim = totalEligibleClaim,
            claimPendingDueToKyc = claimPendingDueToKyc
        )
    }

    override fun toString(): String =
        "GeneratedJsonAdapter(ResponseCardData.CardsData.Claims.CardData)"
}
