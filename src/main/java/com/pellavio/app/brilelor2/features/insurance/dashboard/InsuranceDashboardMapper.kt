/*
 * Turns insurance dashboard response models into the UI models for the dashboard cards, the KYC
 * farmer list, the enrollment list and the product list. The class holds no state, so its methods
 * can be called independently and in any order. buildCards converts the four card sections through
 * the private helpers and orders them by their server-supplied position. The list mappers accept a
 * null list and return an empty one, and numbers are turned into display strings here.
 */
package com.pellavio.app.brilelor2.features.insurance.dashboard

import com.pellavio.app.brilelor2.extensions.doubleOrZero
import com.pellavio.app.brilelor2.extensions.intOrZero
import com.pellavio.app.brilelor2.features.insurance.dashboard.domain.model.ResponseCardData
import com.pellavio.app.brilelor2.features.insurance.dashboard.domain.model.ResponseKycList
import com.pellavio.app.brilelor2.features.insurance.dashboard.domain.model.ResponseSalesReport
import com.pellavio.app.brilelor2.features.insurance.dashboard.domain.model.ResponseSkuList
import com.pellavio.app.brilelor2.features.insurance.dashboard.insuranceproductlist.Product
import com.pellavio.app.brilelor2.features.insurance.dashboard.insuranceproductlist.ProductListState
import com.pellavio.app.brilelor2.features.insurance.dashboard.insurancereport.model.CardData
import com.pellavio.app.brilelor2.features.insurance.dashboard.insurancereport.model.ClaimDetailsData
import com.pellavio.app.brilelor2.features.insurance.dashboard.insurancereport.model.EnrolledFarmersData
import com.pellavio.app.brilelor2.features.insurance.dashboard.insurancereport.model.InsuranceReportData
import com.pellavio.app.brilelor2.features.insurance.dashboard.kyclist.Farmer
import com.pellavio.app.brilelor2.features.insurance.dashboard.kyclist.ui.model.KycStatus
import com.pellavio.app.brilelor2.features.insurance.dashboard.salesreport.ui.model.EnrollmentType
import app.date.DateHelper
import sales.report.AmountFormatter

class InsuranceDashboardMapper {

    companion object {
        private const val CLAIMS = "claims"
        private const val ENROLLMENTS = "enrolments"
        private const val BOTH = "both"
        private const val PAID = "paid"
        private const val FREE = "free"
    }

    /**
     * Orders cards by ascending position. sortedWith is stable, so cards with equal positions keep
     * the Products, Sales, Claims, Enrollments order in which buildCards lists them.
     */
    class CardPositionComparator : Comparator<CardData> {
        override fun compare(prev: CardData, next: CardData): Int {
            return compareValues(prev.position, next.position)
        }
    }

    fun buildCards(cardsData: ResponseCardData.CardsData): List<CardData> {
        // Only Claims and Enrollments get a non-empty tag ("claims", "enrolments"), while Products
        // and Sales carry an empty one. The products card shows only the total available quota as
        // text.
        return listOf(
            CardData.Products(
                cardsData.products.position,
                cardsData.products.cardData.totalAvailableQuota.toString(),
                ""
            ),
            CardData.Sales(
                cardsData.sales.position,
                toInsuranceReportData(cardsData.sales.cardData),
                ""
            ),
            CardData.Claims(
                cardsData.claims.position,
                toClaimDetails(cardsData.claims.cardData),
                CLAIMS
            ),
            CardData.Enrollments(
                cardsData.enrolments.position,
                toEnrolledFarmersData(cardsData.enrolments.cardData),
                ENROLLMENTS
            )
        ).sortedWith(CardPositionComparator())
    }

    /**
     * Counts become plain decimal strings, so 12 free policies sold gives "12". Only totalPremium
     * is formatted as a rupee amount.
     */
    fun toInsuranceReportData(cardData: ResponseCardData.CardsData.Sales.CardData) = InsuranceReportData(
        cardData.freeInsuranceSold.toString(),
        cardData.insuredFarmers.toString(),
        cardData.paidInsuranceSold.toString(),
        cardData.totalInsuranceSold.toString(),
        AmountFormatter.formatRupeeAmount(cardData.totalPremium)
    )

    /**
     * The first flag is always false here. The last two fields go through ?.toString(), so a null
     * in the response stays null instead of becoming text.
     */
    private fun toClaimDetails(data: ResponseCardData.CardsData.Claims.CardData) = ClaimDetailsData(
        false,
        data.claimInProgress.toString(),
        data.pendingKyc.toString(),
        data.totalClaimProcessed.toString(),
        data.totalEligibleFarmer.toString(),
        data.totalEligibleClaim?.toString(),
        data.claimPendingDueToKyc?.toString()
    )

    /**
     * fromDate is reformatted with the "yyyy-MM-dd" pattern, and a null result from DateHelper
     * becomes an empty string.
     */
    private fun toEnrolledFarmersData(data: ResponseCardData.CardsData.Enrolments.CardData) =
        EnrolledFarmersData(
            false,
            data.claimExpiredAmount.toString(),
            data.claimExpiredCount.toString(),
            data.enrolledFarmers.toString(),
            DateHelper.reformat(data.fromDate, "yyyy-MM-dd").orEmpty(),
            data.pendingKyc.toString()
        )


    /**
     * The display name appends the gender in parentheses when both are present, so "Name" and "M"
     * give "Name (M)". Without a gender it is the bare name, and without a full name it is null.
     */
    fun mapKycList(list: List<ResponseKycList.FarmerKyc>?): List<Farmer> {
        return list?.map { item ->
            Farmer(
                name = item.fullName?.let { name ->
                    item.gender?.let { gender -> "$name ($gender)" } ?: name
                },
                kycState = item.kycStatus.let {
                    // Several server statuses collapse together: VERIFIED and APPROVED become
                    // Verified, and PENDING and UPDATE_KYC become UpdateKyc. Any other value,
                    // including null, falls back to All.
                    when (it) {
                        "VERIFIED" -> KycStatus.Verified
                        "DOCUMENT_SUBMITTED" -> KycStatus.Submitted
                        "PENDING" -> KycStatus.UpdateKyc
                        "UPDATE_KYC" -> KycStatus.UpdateKyc
                        "COMPLETE_KYC" -> KycStatus.CompleteKyc
                        "APPROVED" -> KycStatus.Verified
                        else -> KycStatus.All
                    }
                },
                phoneNumber = item.phoneNumber.orEmpty(),
                farmerAuthId = item.authId,
                farmerId = item.id
            )
        }.orEmpty()
    }

    /**
     * Each sales result becomes one row. Units is the sum of unitsPurchased over all of its order
     * details, so details of 2 and 3 packets give "5".
     */
    fun mapEnrollments(list: List<ResponseSalesReport.SalesResult>?) = list?.map { policy ->
        val units = policy.policyOrderDetails.sumOf { it.unitsPurchased }
        val farmerName = policy.gender?.let {
            "${policy.farmerName} (${policy.gender})"
        } ?: policy.farmerName
        // createdAt is reformatted using a pattern with microseconds and a literal Z. A null
        // result from DateHelper becomes an empty date.
        val date =
            DateHelper.reformat(policy.createdAt, "yyyy-MM-dd'T'HH:mm:ss.SSSSSS'Z'").orEmpty()

        // Only the first order detail's enrollment number is shown, and a result with no details
        // gives null.
        val enrollmentId = policy.policyOrderDetails.firstOrNull()?.enrollmentNumber

        // A cost to the farmer above zero makes the row Paid with its amount. A cost of 0, a
        // negative cost, or one that doubleOrZero turns into zero makes it Free, which has no
        // amount field.
        if (policy.costToFarmer.toDouble().doubleOrZero() > 0) {
            EnrollmentType.Paid(
                amount = policy.costToFarmer,
                fName = farmerName,
                gender = policy.gender,
                phoneNumber = policy.phoneNumber,
                noOfPackets = units.toString(),
                sumInsured = policy.sumInsured,
                enrollmentNumber = enrollmentId,
                enrollmentDate = date
            )
        } else {
            EnrollmentType.Free(
                fName = farmerName,
                gender = policy.gender,
                phoneNumber = policy.phoneNumber,
                noOfPackets = units.toString(),
                sumInsured = policy.sumInsured,
                enrollmentNumber = enrollmentId,
                enrollmentDate = date
            )
        }
    }.orEmpty()

    fun mapSkuList(list: List<ResponseSkuList.SkuResult>?): List<Product> {
        return list?.map { item ->
            Product(
                imageUrl = item.productVariant?.product?.imageUrl,
                productName = item.productVariant?.product?.name.orEmpty(),
                type = item.productVariant?.attributeValue?.firstOrNull()?.name.orEmpty(),
                availableInsurance = (item.totalQuota - item.usedQuota).toString(),
                insurancePackets = item.usedQuota.intOrZero().toString(),
                insuranceType = when (item.insuranceAvailableType) {
                    BOTH -> ProductListState.Loading
                    PAID -> ProductListState.Empty
                    FREE -> ProductListState.Error
                    else -> ProductListState.Error
                }
            )
        }.orEmpty()
    }
}
