/*
 * Closed set of farmer registration outcomes, so a when over it can cover every case without else.
 */
package com.pellavio.app.brilelor2.features.farmersales.model

sealed class FarmerRegistrationState {
    object NameNotEntered : FarmerRegistrationState()
    object Loading : FarmerRegistrationState()
    /**
     * On success, both the numeric farmer id and the string auth id are kept.
     */
    data class SuccessfullyAdded(val farmerId: Long, val farmerAuthId: String) :
        FarmerRegistrationState()

    data class Failure(val responseCode: Int) : FarmerRegistrationState()
    object Unknown : FarmerRegistrationState()
}
