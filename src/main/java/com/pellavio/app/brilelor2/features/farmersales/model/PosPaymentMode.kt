/*
 * Plain holder for a POS payment mode's name, with no JSON annotations.
 */
package com.pellavio.app.brilelor2.features.farmersales.model

data class PosPaymentMode(
    val name: String,
)
