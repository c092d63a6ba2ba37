/*
 * Host contract for the contact list. Besides UI actions, it asks the host to filter contacts, and
 * searchContacts returns the matching list directly instead of through a callback.
 */
package listeners

import com.pellavio.app.brilelor2.features.farmersales.model.UserContact

/**
 * What the contact list asks of its screen.
 */
interface ContactListener {
    fun clearSearch()

    fun hideKeyboard()

    fun showMessage(message: String)

    fun onFarmerSelected(farmerId: Long, farmerAuthId: String)

    fun searchContacts(query: String): List<UserContact>

    fun onAddFarmer(phoneNumber: String, farmerName: String)

    fun onAddFarmerWithPhone()
}
