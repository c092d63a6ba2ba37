/*
 * Checks the register-sale request that SaleRequestFactory builds from a seed item, for its
 * totals, its insurance lines and where the OTP hash goes. The premium option feeds the crop
 * insurance, and the crop insurance feeds the item's selected insurance detail. Each test passes
 * that item, or a copy without insurance, along with a last argument that decides whether the hash
 * goes with the insurance or to the lender.
 */
package com.pellavio.app.brilelor2.features.farmersales

import com.pellavio.app.brilelor2.features.farmersales.model.CropInsurance
import com.pellavio.app.brilelor2.features.farmersales.model.PaymentModeRequest
import com.pellavio.app.brilelor2.features.farmersales.model.PolicyType
import com.pellavio.app.brilelor2.features.farmersales.model.SaleItem
import com.pellavio.app.brilelor2.features.farmersales.model.SelectedInsuranceDetail
import com.pellavio.app.brilelor2.features.insurance.model.FarmerProofRequest
import com.pellavio.app.brilelor2.rest.service.ResponsePremiumOptions
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

/**
 * The sale request's insurance part: free units at the farmer's cost, additional units at the
 * premium, and the OTP hash sent for credit by lender only.
 */
class SaleRequestFactoryTest {
    /**
     * The totalPremiumAmount of 40.0 is the price each additional unit is expected to carry. The
     * costToFarmer here is zero, so the free lines' 10.00 comes from the insurance's costToFarmer.
     */
    private val premium = ResponsePremiumOptions.PremiumOption(
        costToFarmer = 0.0, multiplierFactor = "1.5", premiumAmount = 35.0, sumInsured = 2000.0,
        taxAmount = 5.0, totalPremiumAmount = 40.0, gipId = 8, skuId = 11,
    )
    private val insurance = CropInsurance(
        id = 8, policyType = PolicyType("crop"), benefits = emptyList(), insuredProducts = emptyList(),
        startDateInShortUTC = "", endDateInLongUTC = "", costToFarmer = "10", sumInsured = "2000",
        discountPercentageOnTotalPremium = 1.0, insuranceType = "free", premiumOption = premium,
    )
    /**
     * Three packets at 100.0 each, with all three covered as free units and two more covered as
     * additional units.
     */
    private val item = SaleItem(
        variantId = 11, name = "Paddy seed", variant = "10 kg", quantity = 3, price = 100.0,
        selectedInsuranceDetail = SelectedInsuranceDetail("Free", insurance, quantity = 3, additionalQuantity = 2),
    )

    @Test
    fun insuredUnitsSplitIntoFreeAndAdditionalLines() {
        val request = SaleRequestFactory().buildRegisterSaleRequest(
            listOf(item), listOf(PaymentModeRequest(1, "410.00")), "hash-1", FarmerProofRequest(5, 6), 1,
        )

        // 3 × 100 for the seed, 3 × 10 for the free units and 2 × 40 for the additional ones.
        assertEquals("410.00", request.totalPrice)
        val insuranceRequest = request.insurance!!
        // 110.00 is 3 × 10 for the free units plus 2 × 40 for the additional ones, without the
        // seed's 300.
        assertEquals("110.00", insuranceRequest.costToFarmer)
        assertEquals("hash-1", insuranceRequest.otpHash)
        // Expected to be the first value given to FarmerProofRequest, 5.
        assertEquals(5L, insuranceRequest.identityProofId)
        assertEquals(listOf(3 to "10.00", 2 to "40.00"),
            insuranceRequest.insuranceOrderDetails.map { it.insuranceQuantity to it.costToFarmer })
        // Verification type 1 is the insurance OTP, so no hash goes to the lender.
        assertNull(request.otpHashForCreditByLender)
    }

    @Test
    fun lenderCreditSalesCarryTheOtpHash() {
        // Last argument 0, no insurance, no payment modes and no proof, so the hash goes to the
        // lender field.
        val request = SaleRequestFactory().buildRegisterSaleRequest(
            listOf(item.copy(selectedInsuranceDetail = null)), emptyList(), "hash-2", null, 0,
        )

        assertEquals("hash-2", request.otpHashForCreditByLender)
        // The copied item has no selected insurance detail, so the request carries no insurance
        // part.
        assertNull(request.insurance)
    }
}
