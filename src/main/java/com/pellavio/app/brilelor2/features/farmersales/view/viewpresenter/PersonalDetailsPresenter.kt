package com.pellavio.app.brilelor2.features.farmersales.view.viewpresenter

import androidx.databinding.ObservableBoolean
import com.pellavio.app.brilelor2.DrawableIds
import com.pellavio.app.brilelor2.features.farmersales.model.PersonalDetails
import app.ui.contract.ImageSource
import kotlin.random.Random

/**
 * Shared avatar logic for person rows. An avatar image counts as available only while the details
 * hold an imageFile.
 */
abstract class PersonalDetailsPresenter(
    private val personalDetails: PersonalDetails,
) {
    private val isImageAvailable =
        ObservableBoolean(personalDetails.imageFile != null)

    /**
     * Generate a random circle drawable resource.
     */
    fun getRandomCircleRes(): Int {
        // A fresh time-seeded Random is used on each call, so repeated calls can return different
        // circles. Callers that need a stable colour must keep the first result.
        return when (Random(System.nanoTime()).nextInt(3)) {
            0 -> DrawableIds.green_circle_1
            1 -> DrawableIds.green_circle_2
            else -> DrawableIds.green_circle_3
        }
    }

    /**
     * Get the first character of the name, or of the phone number if the name is null or empty.
     */
    fun getDisplayName(): String {
        // When the name is null or empty, phoneNumber must be non-empty, because first() throws on
        // an empty string.
        return (personalDetails.name.takeIf { !it.isNullOrEmpty() }
            ?: personalDetails.phoneNumber).first().toString()
    }

    /**
     * Create image source callback that marks the image as unavailable.
     */
    fun createImageCallback(): ImageSource {
        return object : ImageSource {
            override fun onLoadFailed() {
                // After this fires the image stays marked unavailable. Nothing in this class sets
                // the flag back to true.
                getImageAvailableState().set(false)
            }
        }
    }

    // Observable getters
    fun getImageAvailable(): ObservableBoolean = isImageAvailable

    // Data getters
    fun getNameOrPhone(): String = personalDetails.name ?: personalDetails.phoneNumber
    /**
     * Unlike getDisplayName, getNameOrPhone falls back only when the name is null. An empty name
     * is returned as "".
     */
    fun getPhoneNumber(): String = personalDetails.phoneNumber
    protected fun getImageAvailableState(): ObservableBoolean = isImageAvailable
}
