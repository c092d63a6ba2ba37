/*
 * Indexes crop insurance offers by insured product id and then by insurance id, so an offer
 * covering several products can be reached from each of them. loadInsurances fills the index and
 * can clear it first. applyPremiumOptions writes premium figures onto the stored offers.
 * getInsurancesByProduct and findInsurance read them back. Every method works on the one nested
 * map and hands out the stored objects themselves, so a change made through one method is seen by
 * the others.
 */
package com.pellavio.app.brilelor2.features.farmersales.repository

import com.brilelor.androidbase.helper.NullChecks
import com.solrotec.presentation.extensions.formatTwoDecimals
import com.pellavio.app.brilelor2.extensions.toDoubleOrZero
import com.pellavio.app.brilelor2.features.farmersales.model.CropInsurance
import com.pellavio.app.brilelor2.features.farmersales.model.InsuredProduct
import com.pellavio.app.brilelor2.rest.service.ResponsePremiumOptions

class CropInsuranceCache {

    private var isLoadedSuccessfully: Boolean = false
    /**
     * The outer key is a product id and the inner key is an insurance id; the outer LinkedHashMap
     * keeps products in the order they were first inserted.
     */
    private val productsInsurance: LinkedHashMap<Long, MutableMap<Long, CropInsurance>> = LinkedHashMap()

    private fun addInsurance(cropInsurance: CropInsurance) {
        val insuredProducts: List<InsuredProduct> = cropInsurance.insuredProducts
        for (product in insuredProducts) {
            insertInsuranceByProduct(cropInsurance, product)
        }
    }

    private fun addInsurances(cropInsurances: List<CropInsurance>) {
        for (insurance in cropInsurances) {
            addInsurance(insurance)
        }
    }

    private fun insertInsuranceByProduct(cropInsurance: CropInsurance, product: InsuredProduct) {
        val productInsMap = productsInsurance[product.id]
        if (productInsMap != null) {
            productInsMap[cropInsurance.id] = cropInsurance
        }
        // If the product already had a map, the offer was added to it above and the same map is
        // stored again; otherwise a new map holding only this offer is created.
        productsInsurance[product.id] = productInsMap ?: mutableMapOf(cropInsurance.id to cropInsurance)
    }

    fun getInsurancesByProduct(productId: Long): List<CropInsurance> {
        val productInsuranceMap = productsInsurance[productId]
        val values = productInsuranceMap?.values?.toList() ?: emptyList()
        for (item in values) {
            // Rewrites costToFarmer on each cached offer in place, so the formatted value stays on
            // the objects after this call.
            item.costToFarmer = item.costToFarmer.toDoubleOrZero().formatTwoDecimals()
        }
        return values
    }

    fun findInsurance(productId: Long, insuranceId: Long): CropInsurance? {
        val cropInsurance = productsInsurance[productId]?.get(insuranceId)
        return if (NullChecks.isNotNull(cropInsurance)) {
            cropInsurance
        } else {
            null
        }
    }

    fun loadInsurances(cropInsurances: List<CropInsurance>, reload: Boolean) {
        if (reload) {
            // Without reload, new offers merge into the existing index, and an offer with the same
            // product and insurance ids replaces the earlier one.
            productsInsurance.clear()
        }

        if (cropInsurances.isNotEmpty()) {
            addInsurances(cropInsurances)
        }

        // An empty list keeps any existing entries but still marks the load as unsuccessful.
        isLoadedSuccessfully = cropInsurances.isNotEmpty()
    }

    fun applyPremiumOptions(premiumOptions: List<ResponsePremiumOptions.PremiumOption>) {
        for (option in premiumOptions) {
            // skuId selects the product and gipId selects the insurance; an option that matches
            // neither is skipped.
            val items = productsInsurance[option.skuId] ?: continue
            val crop = items[option.gipId] ?: continue
            crop.premiumOption = option
            crop.sumInsured = option.sumInsured.toString()
            crop.costToFarmer = option.costToFarmer.toString()
            productsInsurance[option.skuId]?.put(option.gipId, crop)
        }
    }
}
