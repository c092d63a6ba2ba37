/*
 * A closed set of two screen destinations, each carrying a route string equal to its object's
 * name.
 */
package com.pellavio.app.brilelor2.features.farmersales.model

sealed class FarmerLocationRoute(val route: String) {
    object FarmerLocationSuccessScreen : FarmerLocationRoute("FarmerLocationSuccessScreen")
    object FarmerLocationUpdateScreen : FarmerLocationRoute("FarmerLocationUpdateScreen")
}
