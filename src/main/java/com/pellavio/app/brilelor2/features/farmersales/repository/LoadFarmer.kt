package com.pellavio.app.brilelor2.features.farmersales.repository

/**
 * A successful Resource can still hold a null Farmer, so check both.
 */
internal suspend fun loadFarmer(repository: SaleTransactionRepository, farmerId: Long): Resource<Farmer?> {
    return repository.getFarmerById(farmerId)
}
