/*
 * Forwards a product-list request to the dashboard repository's SKU list call.
 */
package com.pellavio.app.brilelor2.features.insurance.dashboard.insuranceproductlist

import com.pellavio.app.brilelor2.features.insurance.dashboard.domain.InsuranceDashboardRepository

class GetInsuranceProductUseCase(
    private val repository: InsuranceDashboardRepository,
) {
    /**
     * Page and size reach the repository as decimal strings; searchTerm may be null.
     */
    suspend fun fetchProductList(page: Int, pageSize: Int, searchTerm: String?) =
        repository.getSkuList(page.toString(), pageSize.toString(), searchTerm)
}
