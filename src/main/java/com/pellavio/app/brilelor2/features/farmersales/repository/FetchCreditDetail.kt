package com.pellavio.app.brilelor2.features.farmersales.repository

/**
 * Keyed by the string farmerAuthId, not the numeric farmerId; payload may be null.
 */
internal suspend fun fetchCreditDetail(repository: SaleTransactionRepository, farmerAuthId: String): Resource<CreditDetailAPIResponse?> {
    return repository.fetchFarmerCreditDetails(farmerAuthId)
}
