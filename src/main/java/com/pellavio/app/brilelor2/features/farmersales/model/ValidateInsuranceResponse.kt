/*
 * Holds a validation reply: a key, a value and an optional success flag.
 */
package com.pellavio.app.brilelor2.features.farmersales.model

data class ValidateInsuranceResponse(
    val key: String?,
    val value: String?,
    val isSuccess : Boolean?
)
