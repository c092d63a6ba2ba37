package listeners

import app.ui.contract.ItemCallback
import com.pellavio.app.brilelor2.features.farmersales.model.UserContact

/**
 * Picking a phone contact in the farmer lists.
 */
interface UserContactListener : ItemCallback {
    fun onUserContactSelected(userContact: UserContact)

    fun onUserContactFarmerSelected(userContact: UserContact)
}
