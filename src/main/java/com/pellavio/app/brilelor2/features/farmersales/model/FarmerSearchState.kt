/*
 * Closed set of farmer search outcomes; only Exists carries the found details, and Failure carries
 * an Int code.
 */
package com.pellavio.app.brilelor2.features.farmersales.model

sealed class FarmerSearchState {
    object InvalidPhoneNumber : FarmerSearchState()
    object NotExists : FarmerSearchState()
    data class Exists(val details: FarmerDetails) : FarmerSearchState()
    data class Failure(val errorCode: Int) : FarmerSearchState()
    object Unknown : FarmerSearchState()
}
