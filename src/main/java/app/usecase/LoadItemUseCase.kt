/*
 * Sends the slab request to the data source's getApplicableSlab and returns its result unchanged.
 */
package app.usecase

import schemesource.SchemeDataSource
import app.entity.ApplicableSlabRequestEntity

class LoadItemUseCase(private val repository: SchemeDataSource) {
    suspend fun loadItem(key: ApplicableSlabRequestEntity) = repository.getApplicableSlab(key)
}
