package com.pellavio.app.brilelor2.features.farmersales.repository

/**
 * Goes straight to the insurance API service instead of a repository fetch method.
 */
internal suspend fun loadDigitalDocs(repository: SaleTransactionRepository, farmerId: Long): Resource<DigitalDocResponse> {
    return repository.getInsuranceApiService().getAllDigitalDocsDetails(farmerId)
}
