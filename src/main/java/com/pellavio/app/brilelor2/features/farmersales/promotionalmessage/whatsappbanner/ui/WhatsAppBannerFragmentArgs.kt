/*
 * Rebuilds the WhatsApp banner screen's navigation arguments from a Bundle. fromBundle reads three
 * required keys: details, entityId and entityName. If any key is absent or holds null, it throws
 * IllegalArgumentException, so a caller gets either a fully filled instance or an exception.
 */
package com.pellavio.app.brilelor2.features.farmersales.promotionalmessage.whatsappbanner.ui

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.pellavio.app.brilelor2.features.farmersales.promotionalmessage.composemessage.model.WhatsAppBannerDetails
import java.io.Serializable

data class WhatsAppBannerFragmentArgs(
    val details: WhatsAppBannerDetails,
    val entityId: String,
    val entityName: String
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): WhatsAppBannerFragmentArgs {
            // The class loader is set before any read so that the details object can be
            // unmarshalled with this app's classes.
            bundle.classLoader = WhatsAppBannerFragmentArgs::class.java.classLoader
            val details = when {
                !bundle.containsKey("details") ->
                    throw IllegalArgumentException("Required argument \"details\" is missing and does not have an android:defaultValue")
                // This check runs only once the key is known to exist. It rejects a details type
                // that is neither Parcelable nor Serializable before the cast is tried.
                !Parcelable::class.java.isAssignableFrom(WhatsAppBannerDetails::class.java)
                        && !Serializable::class.java.isAssignableFrom(WhatsAppBannerDetails::class.java) ->
                        throw UnsupportedOperationException("${WhatsAppBannerDetails::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
                else -> bundle.get("details") as WhatsAppBannerDetails?
            } ?: throw IllegalArgumentException("Argument \"details\" is marked as non-null but was passed a null value.")

            // A present key holding null gets a different message from a missing key, so the two
            // cases can be told apart.
            val entityId = if (bundle.containsKey("entityId")) {
                bundle.getString("entityId")
                    ?: throw IllegalArgumentException("Argument \"entityId\" is marked as non-null but was passed a null value.")
            } else throw IllegalArgumentException("Required argument \"entityId\" is missing and does not have an android:defaultValue")

            val entityName = if (bundle.containsKey("entityName")) {
                bundle.getString("entityName")
                    ?: throw IllegalArgumentException("Argument \"entityName\" is marked as non-null but was passed a null value.")
            } else throw IllegalArgumentException("Required argument \"entityName\" is missing and does not have an android:defaultValue")

            return WhatsAppBannerFragmentArgs(details, entityId, entityName)
        }
    }
}
