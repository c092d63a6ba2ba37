/*
 * Describes the JSON shape of a dashboard card response so that Moshi can decode it. A top-level
 * object wraps cards_data, which holds four card groups: claims, enrolments, products and sales.
 * Each group pairs its own CardData with an integer position, and every property is mapped from
 * its snake_case key by @Json.
 */
package com.pellavio.app.brilelor2.features.insurance.dashboard.domain.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Moshi's generated adapter throws while decoding if a non-nullable property such as cardsData is
 * missing or null, so all four card groups and their fields must be present unless they are typed
 * nullable.
 */
@JsonClass(generateAdapter = true)
data class ResponseCardData(
    @Json(name = "cards_data") val cardsData: CardsData
) {

    @JsonClass(generateAdapter = true)
    data class CardsData(
        @Json(name = "claims") val claims: Claims,
        @Json(name = "enrolments") val enrolments: Enrolments,
        @Json(name = "products") val products: Products,
        @Json(name = "sales") val sales: Sales
    ) {

        @JsonClass(generateAdapter = true)
        data class Claims(
            @Json(name = "card_data") val cardData: CardData,
            @Json(name = "position") val position: Int
        ) {
            /**
             * Only totalEligibleClaim and claimPendingDueToKyc are nullable, so these two alone
             * may be missing or null in the JSON; the other four counts are required.
             */
            @JsonClass(generateAdapter = true)
            data class CardData(
                @Json(name = "claim_in_progress") val claimInProgress: Int,
                @Json(name = "pending_kyc") val pendingKyc: Int,
                @Json(name = "total_claim_processed") val totalClaimProcessed: Int,
                @Json(name = "total_eligible_farmer") val totalEligibleFarmer: Int,
                @Json(name = "total_eligible_claim") val totalEligibleClaim: Int?,
                @Json(name = "claim_pending_due_to_kyc") val claimPendingDueToKyc: Int?,
            )
        }

        @JsonClass(generateAdapter = true)
        data class Enrolments(
            @Json(name = "card_data") val cardData: CardData,
            @Json(name = "position") val position: Int
        ) {

            /**
             * fromDate stays a raw String with no parsing or format check; claimExpiredAmount is a
             * Double while the count fields are Int, so a fractional count in the JSON fails
             * decoding.
             */
            @JsonClass(generateAdapter = true)
            data class CardData(
                @Json(name = "claim_expired_amount") val claimExpiredAmount: Double,
                @Json(name = "claim_expired_count") val claimExpiredCount: Int,
                @Json(name = "enrolled_farmers") val enrolledFarmers: Int,
                @Json(name = "from_date") val fromDate: String,
                @Json(name = "pending_kyc") val pendingKyc: Int,
            )
        }

        @JsonClass(generateAdapter = true)
        data class Products(
            @Json(name = "card_data") val cardData: CardData,
            @Json(name = "position") val position: Int
        ) {
            @JsonClass(generateAdapter = true)
            data class CardData(
                @Json(name = "total_available_quota") val totalAvailableQuota: Int
            )
        }

        @JsonClass(generateAdapter = true)
        data class Sales(
            @Json(name = "card_data") val cardData: CardData,
            @Json(name = "position") val position: Int
        ) {
            /**
             * totalInsuranceSold is read as sent rather than computed from the free and paid
             * counts, and totalPremium is a Double so it can hold fractional amounts.
             */
            @JsonClass(generateAdapter = true)
            data class CardData(
                @Json(name = "free_insurance_sold") val freeInsuranceSold: Int,
                @Json(name = "insured_farmers") val insuredFarmers: Int,
                @Json(name = "paid_insurance_sold") val paidInsuranceSold: Int,
                @Json(name = "total_insurance_sold") val totalInsuranceSold: Int,
                @Json(name = "total_premium") val totalPremium: Double
            )
        }
    }
}
