package app.usecase

import schemesource.SchemeDataSource

/**
 * Wraps the scheme data source and declares no operations of its own.
 */
class ItemsHolder(private val repository: SchemeDataSource) {}
