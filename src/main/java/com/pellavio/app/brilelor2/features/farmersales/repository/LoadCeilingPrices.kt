package com.pellavio.app.brilelor2.features.farmersales.repository


/**
 * A null variantIds asks for nothing and gives an empty map.
 */
internal suspend fun loadCeilingPrices(repository: SaleTransactionRepository, variantIds: String?): HashMap<Long, Double> {
    return variantIds?.let { repository.getCeilingPrices(it) } ?: hashMapOf()
}
