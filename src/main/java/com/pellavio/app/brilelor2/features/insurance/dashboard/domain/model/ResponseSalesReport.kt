/*
 * Models a paged sales report read with Moshi: a total count, a nullable next value and a list of
 * sales results. Each result holds farmer and contact details, a creation time, money amounts kept
 * as strings, and its nested policy order details.
 */
package com.pellavio.app.brilelor2.features.insurance.dashboard.domain.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Generated-adapter flag makes Moshi codegen supply ResponseSalesReportJsonAdapter, so a non-null
 * field that is absent or null in JSON fails parsing instead of defaulting.
 */
@JsonClass(generateAdapter = true)
data class ResponseSalesReport(
    @Json(name = "count") val count: Int,
    @Json(name = "next") val next: String?,
    @Json(name = "results") val results: List<SalesResult>,
) {
    /**
     * Only gender may be null here; every other key is required by the generated adapter.
     */
    @JsonClass(generateAdapter = true)
    data class SalesResult(
        @Json(name = "cost_to_farmer") val costToFarmer: String,
        @Json(name = "created_at") val createdAt: String,
        @Json(name = "farmer_id") val farmerId: Int,
        @Json(name = "farmer_name") val farmerName: String,
        @Json(name = "gender") val gender: String?,
        @Json(name = "id") val id: Long,
        @Json(name = "phone_number") val phoneNumber: String,
        @Json(name = "policy_order_details") val policyOrderDetails: List<PolicyOrderDetail>,
        @Json(name = "sum_insured") val sumInsured: String,
        @Json(name = "total_premium_amount") val totalPremiumAmount: String,
    ) {
        /**
         * One enrolled policy line with its purchased unit count; a sale may list several.
         */
        @JsonClass(generateAdapter = true)
        data class PolicyOrderDetail(
            @Json(name = "enrollment_number") val enrollmentNumber: String,
            @Json(name = "units_purchased") val unitsPurchased: Int,
        )
    }
}
