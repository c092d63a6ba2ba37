/*
 * Models dashboard cards as a closed set of four kinds, each with its own data, so a when over
 * CardData can be exhaustive.
 */
package com.pellavio.app.brilelor2.features.insurance.dashboard.insurancereport.model

/**
 * Each subclass passes its index and screen here, so position always equals index and screenName
 * equals screen.
 */
sealed class CardData(
    val position: Int,
    val screenName: String,
) {
    data class Sales(
        val index: Int,
        val insuranceReportData: InsuranceReportData,
        val screen: String,
    ) : CardData(index, screen)

    data class Enrollments(
        val index: Int,
        val enrolledFarmersData: EnrolledFarmersData,
        val screen: String,
    ) : CardData(index, screen)

    data class Claims(
        val index: Int,
        val claimDetailsData: ClaimDetailsData,
        val screen: String,
    ) : CardData(index, screen)

    data class Products(
        val index: Int,
        val totalAvailableQuota: String,
        val screen: String,
    ) : CardData(index, screen)
}
