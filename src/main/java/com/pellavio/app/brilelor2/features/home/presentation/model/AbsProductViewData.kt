/*
 * Holds one product's display fields; image and quantity may be null.
 */
package com.pellavio.app.brilelor2.features.home.presentation.model

data class AbsProductViewData(
    val id: String,
    val image: String?,
    val name: String,
    val qty: String?,
    val uom: String
)
