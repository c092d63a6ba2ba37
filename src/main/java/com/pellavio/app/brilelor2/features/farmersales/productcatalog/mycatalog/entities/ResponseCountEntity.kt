/*
 * Wraps an optional count, which stays null when no value is passed.
 */
package com.pellavio.app.brilelor2.features.farmersales.productcatalog.mycatalog.entities

data class ResponseCountEntity(
    val count: Int? = null
)
