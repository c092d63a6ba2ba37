package app.farmersales.mapper

import com.pellavio.app.brilelor2.features.farmersales.model.EditableSaleItem
import com.pellavio.app.brilelor2.features.farmersales.model.InsuranceFilterType

/**
 * Builds the insurance choices of a sale item: one entry per insurance offered for its variant.
 * The insurance already chosen for the item comes selected with its quantities; an insurance is
 * paid unless its whole premium is discounted.
 */
class InsuranceMapper {

    fun toInsuredProducts(
        editableSaleItem: EditableSaleItem,
        isLenderCreditAvailable: Boolean,
        freeInsuranceQuota: Int?,
    ): List<InsuranceFilterType> {
        val selectedDetail = editableSaleItem.selectedInsuranceDetail
            ?.takeUnless { editableSaleItem.insuranceRemoved }
        return editableSaleItem.insurance.map { insurance ->
            val isPaidInsurance = insurance.discountPercentageOnTotalPremium != 1.0
            val isSelected = selectedDetail?.insurance?.id == insurance.id
            // A free insurance covers at most the farmer's remaining free quota.
            val quantity = if (isSelected) selectedDetail?.quantity ?: 0 else 0
            InsuranceFilterType.InsuredProduct(
                isSelected = isSelected,
                showLenderCreditForPaidInsurance = isPaidInsurance && isLenderCreditAvailable,
                insurance = insurance,
                quantity = if (isPaidInsurance || freeInsuranceQuota == null) quantity
                else minOf(quantity, freeInsuranceQuota),
                additionalQuantity = if (isSelected) selectedDetail?.additionalQuantity ?: 0 else 0,
                isPaidInsurance = isPaidInsurance,
            )
        }
    }
}
