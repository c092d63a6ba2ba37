/*
 * Delegates to the data source's getDCOutstanding and returns its result unchanged.
 */
package app.usecase

import schemesource.SchemeDataSource

class FetchAllUseCase(private val repository: SchemeDataSource) {
    suspend fun fetchAll() = repository.getDCOutstanding()
}
