/*
 * Parses the config JSON through the data source and returns the first entry whose schemeId
 * matches. It returns null if parsing gives null or if no entry matches.
 */
package app.usecase

import schemesource.SchemeDataSource
import app.entity.SchemeConfigurationEntity

class FindSchemeUseCase(private val repository: SchemeDataSource) {
    fun findBySchemeId(configJson: String, schemeId: String): SchemeConfigurationEntity? {
        return repository.parseSchemeConfig(configJson)?.find { it.schemeId == schemeId }
    }
}
