/*
 * Passes the key and scheme id to the data source's getGarviDor and returns its result.
 */
package app.usecase

import schemesource.SchemeDataSource

class FetchConfigUseCase(private val repository: SchemeDataSource) {
    suspend fun fetchConfig(key: String, schemeId: String) = repository.getGarviDor(key, schemeId)
}
