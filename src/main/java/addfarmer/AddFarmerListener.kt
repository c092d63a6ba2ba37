/*
 * Callbacks through which the add-farmer form reports edits, permission, errors and results to its
 * host, plus the two values it reads back. The search, submit, add and open methods move the flow
 * on.
 */
package addfarmer

import com.pellavio.app.brilelor2.features.farmersales.model.FarmerRegistrationState

/**
 * What the add-farmer form asks of its screen.
 */
interface AddFarmerListener {
    val farmerName: String

    val gender: String

    fun openFarmerDetail(farmerId: Long, farmerAuthId: String)

    fun addFarmerToDc(farmerId: Long)

    fun onNameChanged(name: String)

    fun onPhoneChanged(phoneNumber: String)

    fun searchFarmer()

    fun onFarmerRegistered(farmerRegistrationState: FarmerRegistrationState.SuccessfullyAdded)

    fun onGenderChanged(gender: String)

    fun onPermissionGranted()

    fun showError(message: String)

    fun openSale(farmerId: Long, farmerAuthId: String)

    fun submitFarmer()
}
