/*
 * Presents one user contact in a list and routes a tap to one of two listener methods, depending
 * on the contact's isAddedToDC flag.
 */
package com.pellavio.app.brilelor2.features.farmersales.view.viewpresenter

import com.pellavio.app.brilelor2.features.farmersales.model.UserContact
import listeners.UserContactListener

class UserContactPresenter(
    private val userContact: UserContact,
    private val listener: UserContactListener?
) : PersonalDetailsPresenter(userContact) {

    fun getImageFile(): String? {
        return userContact.imageFile
    }

    val isAddedToDC: Boolean
        get() = userContact.isAddedToDC

    /**
     * The flag is read at tap time, and a null listener makes the tap do nothing.
     */
    fun onClick() {
        if (userContact.isAddedToDC) {
            listener?.onUserContactFarmerSelected(userContact)
        } else {
            listener?.onUserContactSelected(userContact)
        }
    }
}
