/*
 * Holds observable display fields for one farmer and fills them together from a FarmerDetails;
 * subclasses call bindDetails, and the image callback clears the image flag when loading fails.
 */
package com.pellavio.app.brilelor2.features.farmersales.view.presenter

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.pellavio.app.brilelor2.features.farmersales.model.FarmerDetails
import app.ui.contract.ImageSource

abstract class BaseFarmerPresenter {
    val name = ObservableField("")

    val firstLetterOfName = ObservableField("")

    val imageUrl = ObservableField("")

    val phoneNumber = ObservableField("")

    val isImageAvailable = ObservableBoolean(false)

    /**
     * A new callback object is built on each read, and its failure handler sets isImageAvailable
     * to false.
     */
    val imageCallback: ImageSource
        get() = object : ImageSource {
            override fun onLoadFailed() {
                isImageAvailable.set(false)
            }
        }

    private fun getFirstLetterOf(details: FarmerDetails): String {
        val firstLetter =
            details.name?.takeIf { it.isNotEmpty() } ?: details.phoneNumber
        return firstLetter.first().toString()
    }

    protected fun bindDetails(details: FarmerDetails) {
        imageUrl.set(details.imageFile)
        name.set(details.name ?: details.phoneNumber)
        phoneNumber.set(details.phoneNumber)
        isImageAvailable.set(details.imageFile != null)
        firstLetterOfName.set(getFirstLetterOf(details))
    }
}
