package com.pellavio.app.brilelor2.features.farmersales.repository

/**
 * Calls fetchFarmerDetails with variantIds, farmerId and isInitialLoad exactly as given.
 */
internal suspend fun loadCropInsurances(repository: SaleTransactionRepository, variantIds: String?, farmerId: Long, isInitialLoad: Boolean) {
    // The result is discarded; only the call itself matters here.
    repository.fetchFarmerDetails(variantIds, farmerId, isInitialLoad)
}
