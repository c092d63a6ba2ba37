/*
 * Forwards the key and order request to the data source's createBookingOrder and returns its
 * result unchanged.
 */
package app.usecase

import schemesource.SchemeDataSource
import app.entity.RequestCreateOrderEntity

class FetchItemsUseCase(private val repository: SchemeDataSource) {
    suspend fun fetchItems(key: String, value: RequestCreateOrderEntity) = repository.createBookingOrder(key, value)
}
