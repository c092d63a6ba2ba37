/*
 * Calls getGarviDor with the key and scheme id, the same call FetchConfigUseCase makes.
 */
package app.usecase

import schemesource.SchemeDataSource

class FetchSchemeUseCase(private val repository: SchemeDataSource) {
    suspend fun fetchScheme(key: String, schemeId: String) = repository.getGarviDor(key, schemeId)
}
