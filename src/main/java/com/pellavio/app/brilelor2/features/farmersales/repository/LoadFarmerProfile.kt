package com.pellavio.app.brilelor2.features.farmersales.repository

/**
 * Makes the same fetchFarmerProfile call as loadFarmerProfileForLender; each can change
 * separately.
 */
internal suspend fun loadFarmerProfile(repository: SaleTransactionRepository, farmerId: Long): Resource<FarmerDetailAPIModel> {
    return repository.fetchFarmerProfile(farmerId)
}
