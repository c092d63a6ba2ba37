/*
 * Top level of the error body, holding the nested object under key error.
 */
package com.pellavio.app.brilelor2.features.farmersales.model

data class CreateFarmerErrorResponse (
    val error : CreateFarmerError
)
