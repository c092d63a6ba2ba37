package app.usecase

import schemesource.SchemeDataSource

/**
 * Wraps the scheme data source and declares no operations of its own.
 */
class RepositoryHolder(private val repository: SchemeDataSource) {}
