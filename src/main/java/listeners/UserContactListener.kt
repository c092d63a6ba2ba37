package listeners

import com.pellavio.app.brilelor2.features.farmersales.model.UserContact

/**
 * Picking a phone contact in the farmer lists.
 */
interface UserContactListener {
    fun onUserContactSelected(userContact: UserContact)

    fun onUserContactFarmerSelected(userContact: UserContact)
}
