/*
 * Pairs farmers with a nullable security amount and a mutable filter flag that defaults to true.
 */
package com.pellavio.app.brilelor2.features.farmersales.model

data class FarmersAndSecurityAmount(
    val farmers: List<Farmer>,
    val securityAmount: Double?,
    var showFarmerFilter: Boolean = true
)
