/*
 * Requests all digital documents for a farmer through the repository's insurance API service and
 * returns the raw Retrofit Response without checking its status.
 */
package com.pellavio.app.brilelor2.features.farmersales.repository

import com.pellavio.app.brilelor2.belvira.framework.network.model.ResponseAllDigitalDocument
import retrofit2.Response

internal suspend fun loadDigitalDocs(repository: SaleTransactionRepository, farmerId: Long): Response<ResponseAllDigitalDocument> {
    return repository.getInsuranceApiService().getAllDigitalDocsDetails(farmerId)
}
