/*
 * Passes the list of strings to the data source's cancelBookingRequest and returns its result.
 */
package app.usecase

import schemesource.SchemeDataSource

class LoadItemsUseCase(private val repository: SchemeDataSource) {
    suspend fun loadItems(key: List<String>) = repository.cancelBookingRequest(key)
}
