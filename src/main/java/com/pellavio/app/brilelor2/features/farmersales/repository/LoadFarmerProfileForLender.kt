package com.pellavio.app.brilelor2.features.farmersales.repository

/**
 * Identical to loadFarmerProfile: both call fetchFarmerProfile with the same farmerId.
 */
internal suspend fun loadFarmerProfileForLender(repository: SaleTransactionRepository, farmerId: Long): Resource<FarmerDetailAPIModel> {
    return repository.fetchFarmerProfile(farmerId)
}
