/*
 * Carries the optional detail message from a failed sale registration.
 */
package com.pellavio.app.brilelor2.features.farmersales.model

data class RegisterSaleErrorResponse(
    val detail: String?,
)
