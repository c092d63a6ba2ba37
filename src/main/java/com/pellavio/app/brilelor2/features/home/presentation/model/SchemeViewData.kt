/*
 * Models a home-screen scheme as a sealed type with two variants, each passing its own scheme name
 * and status up as the shared name and status, so callers can read both without checking the
 * variant.
 */
package com.pellavio.app.brilelor2.features.home.presentation.model

import app.booking.viewdata.BookMoreNudgeViewData

/**
 * Because the class is sealed, a when over SchemeViewData can cover both variants without an else
 * branch.
 */
sealed class SchemeViewData(
    val name: String,
    val status: String
) {

    /**
     * Unlike the TBS variant, this one carries booking dates, product and booked-product lists
     * (either may be null), timer fields and a booking nudge.
     */
    data class AbsSchemeViewData(
        val bookingEndDate: String,
        val bookingStartDate: String,
        val schemeName: String,
        val id: String,
        val isUserRegistered: Boolean,
        val orderingEndDate: String,
        val orderingStartDate: String,
        val products: List<AbsProductViewData>?,
        val bookedProducts: List<AbsProductViewData>?,
        val schemeStatus: String,
        val uom: String,
        val showTimer: Boolean,
        val startTimeInSeconds: Long,
        val orderingProgressInfo: OrderingProgressViewData?,
        val benefitPassDate: String,
        val productImageUrl: String?,
        val bookingProgressInfo: BookMoreNudgeViewData?,
        val accumulatedCashback: String,
    ) : SchemeViewData(schemeName, schemeStatus)

    /**
     * Has no booking or product fields, but adds maxCashback alongside accumulatedCashback.
     */
    data class TbsSchemeViewData(
        val schemeName: String,
        val id: String,
        val isUserRegistered: Boolean,
        val orderingEndDate: String,
        val orderingStartDate: String,
        val schemeStatus: String,
        val uom: String,
        val orderingProgressInfo: OrderingProgressViewData?,
        val benefitPassDate: String,
        val maxCashback: String,
        val accumulatedCashback: String,
    ) : SchemeViewData(schemeName, schemeStatus)
}
