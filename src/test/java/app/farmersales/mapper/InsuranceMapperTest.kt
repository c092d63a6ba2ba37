/*
 * Tests InsuranceMapper.toInsuredProducts on a sale item that offers one free and one paid
 * insurance. The free one is already chosen with more units than the farmer's quota allows.
 */
package app.farmersales.mapper

import com.pellavio.app.brilelor2.features.farmersales.model.CropInsurance
import com.pellavio.app.brilelor2.features.farmersales.model.EditableSaleItem
import com.pellavio.app.brilelor2.features.farmersales.model.InsuranceFilterType.InsuredProduct
import com.pellavio.app.brilelor2.features.farmersales.model.PolicyType
import com.pellavio.app.brilelor2.features.farmersales.model.SelectedInsuranceDetail
import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * A sale item's insurance choices: the chosen one keeps its quantities, free units stay within the
 * farmer's free quota, and only paid insurance offers lender credit.
 */
class InsuranceMapperTest {
    /**
     * Whether a policy is free follows the discount: a full 1.0 discount on the premium makes it
     * "free", and any other value makes it "paid".
     */
    private fun insurance(id: Long, discount: Double) = CropInsurance(
        id = id, policyType = PolicyType("crop"), benefits = emptyList(), insuredProducts = emptyList(),
        startDateInShortUTC = "", endDateInLongUTC = "", costToFarmer = "10", sumInsured = "2000",
        discountPercentageOnTotalPremium = discount, insuranceType = if (discount == 1.0) "free" else "paid",
    )

    @Test
    fun chosenFreeInsuranceIsCappedByTheQuota() {
        val free = insurance(8, 1.0)
        val paid = insurance(9, 0.5)
        // Five units are chosen on the free policy, plus an additional quantity of 1, against a
        // free quota of 3.
        val item = EditableSaleItem(
            variantId = 11, name = "Paddy seed", variant = "10 kg", quantity = 5, price = 100.0, vhPosition = 0,
            insurance = listOf(free, paid),
            selectedInsuranceDetail = SelectedInsuranceDetail("Free", free, quantity = 5, additionalQuantity = 1),
        )

        // The cast fails the test with a ClassCastException if any choice is not an
        // InsuredProduct.
        val choices = InsuranceMapper().toInsuredProducts(item, isLenderCreditAvailable = true, freeInsuranceQuota = 3)
            .map { it as InsuredProduct }

        // The chosen free policy comes first, its 5 units cut to the quota of 3 and its additional
        // 1 kept. The paid one has zero quantities and is the only one with the last flag, lender
        // credit, set.
        assertEquals(
            listOf(
                InsuredProduct(true, false, free, 3, 1, false),
                InsuredProduct(false, true, paid, 0, 0, true),
            ),
            choices,
        )
    }
}
