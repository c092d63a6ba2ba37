/*
 * One day's farmer count for the UI, kept as a plain class, so equality is by identity.
 */
package com.pellavio.app.brilelor2.features.saledashboard.farmerfootfall.presentation.state

class FarmerCountStateData(
    val date: String,
    val farmerCount: Int,
    val dateDisplay: String
)
