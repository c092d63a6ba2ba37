package com.pellavio.app.brilelor2.features.farmersales.repository

/**
 * Uses loadFarmerDetail and returns a credit-detail response whose payload may be null.
 */
internal suspend fun loadLastReminderInfo(repository: SaleTransactionRepository, farmerId: Long): Resource<CreditDetailAPIResponse?> {
    return repository.loadFarmerDetail(farmerId)
}
