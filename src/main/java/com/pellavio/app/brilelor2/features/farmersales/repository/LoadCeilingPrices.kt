package com.pellavio.app.brilelor2.features.farmersales.repository

/**
 * variantIds is forwarded unchanged, including null; null handling rests with the repository.
 */
internal suspend fun loadCeilingPrices(repository: SaleTransactionRepository, variantIds: String?): Resource<Messages> {
    return repository.fetchCeilingPrices(variantIds)
}
