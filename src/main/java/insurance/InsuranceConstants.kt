package insurance

import ckyc.CKycManager

/**
 * The sale cart's products as (variant id, name) pairs, to name the insured products in the
 * insurance messages; null when no cart started the KYC flow.
 */
object InsuranceConstants {
    val mapSaleDataToInsurance: List<Pair<Long, String>>?
        get() = CKycManager.callback?.getCartProducts()
}
